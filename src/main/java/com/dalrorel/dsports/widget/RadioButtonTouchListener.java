/*
 * Turns any touch on a radio button into a selection in a MultipleRadioGroup: it checks the
 * button, records it in the group and notifies the group's listener.
 */
package com.dalrorel.dsports.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

class RadioButtonTouchListener implements View.OnTouchListener {
    final MultipleRadioGroup group;
    final RadioButton button;
    RadioButtonTouchListener(MultipleRadioGroup group, RadioButton button) {
        this.group = group;
        this.button = button;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        this.button.setChecked(true);
        this.group.setCheckedButton(this.button);
        if (this.group.onCheckedChangeListener != null) {
            this.group.onCheckedChangeListener.onCheckedChanged(this.group, this.button);
        }
        // Returning true consumes the event. The block above runs for every event of a touch, so
        // one tap can notify the listener several times.
        return true;
    }
}

/*
 * Does the same as RadioButtonTouchListener, but stores the target as a View and casts it to
 * RadioButton on each touch, so it must be given a RadioButton.
 */
package com.dalrorel.dsports.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

class RadioGroupTouchListener implements View.OnTouchListener {
    final MultipleRadioGroup group;
    final View button;
    RadioGroupTouchListener(MultipleRadioGroup group, View button) {
        this.group = group;
        this.button = button;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ((RadioButton) this.button).setChecked(true);
        this.group.setCheckedButton((RadioButton) this.button);
        if (this.group.onCheckedChangeListener != null) {
            this.group.onCheckedChangeListener.onCheckedChanged(this.group, (RadioButton) this.button);
        }
        // Consumes every touch event; each one repeats the check and the notification.
        return true;
    }
}

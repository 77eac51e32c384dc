package com.dalrorel.dsports.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose buttons may sit in nested rows. One button is checked at a time; a touch on
 * a button checks it and tells the listener.
 */
public class MultipleRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultipleRadioGroup group, RadioButton button);
    }

    OnCheckedChangeListener onCheckedChangeListener;
    private RadioButton checkedButton;

    public MultipleRadioGroup(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public MultipleRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Direct buttons and buttons inside a row are wired alike: a touch checks the button.
        if (child instanceof RadioButton) {
            child.setOnTouchListener(new RadioButtonTouchListener(this, (RadioButton) child));
            if (((RadioButton) child).isChecked()) setCheckedButton((RadioButton) child);
        } else if (child instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) child;
            for (int i = 0; i < row.getChildCount(); i++) {
                View button = row.getChildAt(i);
                if (button instanceof RadioButton) {
                    button.setOnTouchListener(new RadioGroupTouchListener(this, button));
                    if (((RadioButton) button).isChecked()) setCheckedButton((RadioButton) button);
                }
            }
        }
    }

    /**
     * Unchecks the button checked before, so only this button stays checked.
     */
    public void setCheckedButton(RadioButton button) {
        if (checkedButton != null && checkedButton != button) {
            checkedButton.setChecked(false);
        }
        checkedButton = button;
        button.setChecked(true);
    }

    /**
     * Checks the button whose trimmed label equals text; with no such button nothing changes.
     */
    public void checkButton(String text) {
        RadioButton button = findButton(this, text);
        if (button != null) {
            setCheckedButton(button);
        }
    }

    private RadioButton findButton(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton && ((RadioButton) child).getText().toString().trim().equals(text)) {
                return (RadioButton) child;
            } else if (child instanceof ViewGroup) {
                RadioButton found = findButton((ViewGroup) child, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

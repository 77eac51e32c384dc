/*
 * EditText that keeps its right compound drawable in step with focus and content. A TextWatcher
 * and onFocusChanged both call showDelIcon, which sets or clears the icon, and onTouchEvent treats
 * a release over that drawable as a request to clear the text.
 */
package com.dalrorel.dsports.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * EditText with a delete icon at its right end while it has focus and text; touching the icon
 * clears the text.
 */
public class EditTextWithDel extends AppCompatEditText {

    /**
     * The platform clear icon, shown at its intrinsic size in the right drawable slot.
     */
    private Drawable delIcon;

    public EditTextWithDel(Context context) {
        super(context);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        delIcon = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the clear done in onTouchEvent, so the icon
                // hides once the text is empty.
                showDelIcon();
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        showDelIcon();
    }

    private void showDelIcon() {
        boolean show = delIcon != null && isFocused() && length() > 0;
        // The other compound drawable slots are set to null on every call, so this view keeps no
        // left, top or bottom drawables.
        setCompoundDrawablesWithIntrinsicBounds(null, null, show ? delIcon : null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of getCompoundDrawables is the right drawable.
        Drawable right = getCompoundDrawables()[2];
        // The hit area is the icon's width measured in from the right padding, over the full
        // height; e.g. with width 600, right padding 20 and a 48px icon, x must be above 532.
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getPaddingRight() - right.getIntrinsicWidth()) {
            setText("");
            // Returning true skips the normal EditText touch handling for this release.
            return true;
        }
        return super.onTouchEvent(event);
    }
}

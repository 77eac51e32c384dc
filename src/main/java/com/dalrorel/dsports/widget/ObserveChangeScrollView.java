/*
 * Forwards each scroll change of a ScrollView to one listener held in a single Object field. The
 * three setScrollViewListener overloads all write that same field, so setting one kind replaces
 * any other. onScrollChanged runs the ScrollView's own handling first, then picks the listener
 * call by testing the field's type. With no listener set, or after a setter was given null, no
 * type test matches and only the ScrollView's own handling runs.
 */
package com.dalrorel.dsports.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll change to the listener set last, whichever of the three
 * listener kinds it is.
 */
public class ObserveChangeScrollView extends ScrollView {

    public interface ObserveScrollViewListener {
        void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public interface ScrollChangeListener {
        void onScrollChanged(ObserveChangeScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public interface ScrollViewListener {
        void onScrollChanged(ObserveChangeScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * Typed as Object so that one field can hold any of the three listener kinds. It stays null
     * until a setter is called.
     */
    private Object scrollViewListener;

    public ObserveChangeScrollView(Context context) {
        super(context);
    }

    public ObserveChangeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObserveChangeScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ObserveScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    public void setScrollViewListener(ScrollChangeListener listener) {
        this.scrollViewListener = listener;
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // The type tests run in a fixed order, so an object that implements more than one of the
        // interfaces is called only once, through the first one that matches.
        if (scrollViewListener instanceof ObserveScrollViewListener) {
            ((ObserveScrollViewListener) scrollViewListener).onScrollChanged(this, x, y, oldx, oldy);
        } else if (scrollViewListener instanceof ScrollChangeListener) {
            ((ScrollChangeListener) scrollViewListener).onScrollChanged(this, x, y, oldx, oldy);
        } else if (scrollViewListener instanceof ScrollViewListener) {
            ((ScrollViewListener) scrollViewListener).onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}

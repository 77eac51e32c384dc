/*
 * ScrollView that passes every scroll position change on to an optional OnScrollListener, after
 * the normal ScrollView handling has run.
 */
package com.dalrorel.dsports.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView of a detail page's upper part; the listener hears each scroll change, e.g. to fade
 * in the title bar.
 */
public class DetailScrollView extends ScrollView {

    public interface OnScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    /**
     * Holds at most one listener; setting a new one replaces the old, and setting null stops the
     * forwarding.
     */
    private OnScrollListener onScrollListener;

    public DetailScrollView(Context context) {
        super(context);
    }

    public DetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // l and t are the new horizontal and vertical scroll positions; oldl and oldt are the
            // previous ones.
            onScrollListener.onScroll(l, t, oldl, oldt);
        }
    }
}

package com.dalrorel.dsports.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * NestedScrollView that pins views tagged "sticky" to its top once they scroll past it; the next
 * sticky view pushes the pinned one up. The pinned copy is drawn over the content and takes the
 * touches that land on it. notifyStickyAttributeChanged() looks the sticky views up again and
 * redraws them, e.g. after one of them changed its content.
 */
public class StickyScrollView extends NestedScrollView {

    private static final String STICKY_TAG = "sticky";
    private final List<View> stickyViews = new ArrayList<>();
    private View pinned;
    private float pinnedTop;
    private boolean touchingPinned;

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(OnScrollChangeListener listener) {
        setOnScrollChangeListener(listener);
    }

    public void notifyStickyAttributeChanged() {
        stickyViews.clear();
        if (getChildCount() > 0) {
            findStickyViews(getChildAt(0));
        }
        findPinned();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        notifyStickyAttributeChanged();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        findPinned();
    }

    private void findStickyViews(View view) {
        if (STICKY_TAG.equals(view.getTag())) {
            stickyViews.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findStickyViews(group.getChildAt(i));
            }
        }
    }

    private int topInContent(View view) {
        int top = 0;
        for (View v = view; v != null && v != this; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            top += v.getTop();
        }
        return top;
    }

    private void findPinned() {
        pinned = null;
        int scrollY = getScrollY();
        int nextTop = Integer.MAX_VALUE;
        for (View view : stickyViews) {
            int top = topInContent(view);
            if (top <= scrollY && (pinned == null || top > topInContent(pinned))) {
                pinned = view;
            }
        }
        for (View view : stickyViews) {
            int top = topInContent(view);
            if (top > scrollY && top < nextTop) {
                nextTop = top;
            }
        }
        if (pinned != null) {
            pinnedTop = Math.min(0, nextTop - scrollY - pinned.getHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinned != null) {
            canvas.save();
            canvas.translate(getPaddingLeft() + pinned.getLeft(), getScrollY() + pinnedTop);
            pinned.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchingPinned = pinned != null && ev.getY() >= pinnedTop && ev.getY() <= pinnedTop + pinned.getHeight();
            if (touchingPinned) {
                // Let the scroll view see the down and a cancel, so a running fling stops.
                MotionEvent stop = MotionEvent.obtain(ev);
                super.dispatchTouchEvent(stop);
                stop.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(stop);
                stop.recycle();
            }
        }
        if (touchingPinned) {
            // The pinned view gets the touch in its own coordinates, as if it sat at the top.
            MotionEvent event = MotionEvent.obtain(ev);
            event.offsetLocation(-getPaddingLeft() - pinned.getLeft(), -pinnedTop);
            pinned.dispatchTouchEvent(event);
            event.recycle();
            if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                touchingPinned = false;
            }
            invalidate();
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}

/*
 * Two-page vertical pager. Both children are measured to the layout's full size and laid out one
 * height apart, at positions computed from the current page and a pixel offset.
 * onInterceptTouchEvent decides when a vertical drag belongs to the layout rather than to the page
 * content, onTouchEvent turns that drag into offset, and settle animates offset to the resting
 * page or the next one, then switches page and calls the listener. Children after the second are
 * measured but not laid out.
 */
package com.dalrorel.dsports.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two full-height pages stacked vertically: the first child (page 0) and the second (page 1).
 * Dragging up past the end of page 0, or down past the top of page 1, slides to the other page
 * once the drag passes a quarter of the height. setCloseDrage(true) turns dragging off.
 */
public class DetailDragLayout extends ViewGroup {

    public interface OnDragPageChangeListener {
        void onPageChangeListener(int page);
    }

    private OnDragPageChangeListener listener;
    /**
     * When true, onInterceptTouchEvent declines every gesture, so only the children see touches.
     */
    private boolean closeDrag;
    /**
     * Either 0 or 1: the child that currently fills the view.
     */
    private int page;
    /**
     * Drag displacement in pixels from the current page's resting place; page 0 uses -h..0 and
     * page 1 uses 0..h.
     */
    private int offset;
    private float downY;
    /**
     * Set once a drag is claimed; it makes onInterceptTouchEvent take the rest of the gesture and
     * makes onTouchEvent move the pages.
     */
    private boolean dragging;
    private final int touchSlop;

    public DetailDragLayout(Context context) {
        this(context, null);
    }

    public DetailDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The smallest movement that counts as a drag, so taps and small jitters stay with the
        // children.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnDragPageChangeListener(OnDragPageChangeListener listener) {
        this.listener = listener;
    }

    public void setCloseDrage(boolean closeDrag) {
        this.closeDrag = closeDrag;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default measuring takes this layout's own size from the specs; each child is then
        // forced to exactly that size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth(), h = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int h = b - t;
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            // Example with h = 1000 on page 0 and offset -300: child 0's top is -300 and child 1's
            // top is 700, so both pages slide up together.
            int top = offset - page * h + i * h;
            getChildAt(i).layout(0, top, r - l, top + h);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With fewer than two children there is no other page to drag to.
        if (closeDrag || getChildCount() < 2) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Each new gesture starts unclaimed.
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Page 0 hands over only once its content cannot scroll further down, page 1 once
                // its content is back at the top.
                if (page == 0 && dy < -touchSlop && !canScroll(getChildAt(0), 1)
                        || page == 1 && dy > touchSlop && !canScroll(getChildAt(1), -1)) {
                    dragging = true;
                    // Resetting downY makes the drag count from the point where it was claimed, so
                    // the pages do not jump by the slop already moved.
                    downY = ev.getY();
                }
                break;
        }
        // Returning true routes the rest of the gesture's events to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            // Touches the layout has not claimed get the default handling.
            return super.onTouchEvent(ev);
        }
        int h = getHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Page 0 can only move up (0 to -h) and page 1 only down (0 to h); e.g. on page 0
                // of a 1000px view, a drag of -1500 is held at -1000.
                offset = (int) (page == 0 ? Math.max(-h, Math.min(0, dy)) : Math.min(h, Math.max(0, dy)));
                // requestLayout reruns onLayout, which places the children from the new offset.
                requestLayout();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // A drag of more than a quarter of the height switches page: on a 1000px view,
                // 260px goes to the other page, while 250px or less springs back.
                settle(Math.abs(offset) > h / 4 ? 1 - page : page);
                break;
        }
        return true;
    }

    private void settle(final int target) {
        int h = getHeight();
        // offset is measured from the current page; the target page sits at +-h from it.
        int end = target == page ? 0 : (page == 0 ? -h : h);
        ValueAnimator animator = ValueAnimator.ofInt(offset, end).setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Integer) animation.getAnimatedValue();
                // On the last frame, offset returns to 0 and page flips in the same update, so
                // nothing moves. Page 0 at offset -h and page 1 at offset 0 both put child 1's top
                // at 0.
                if (animation.getAnimatedFraction() >= 1f) {
                    offset = 0;
                    if (target != page) {
                        page = target;
                        if (listener != null) {
                            // The listener hears only about real page changes, not about springs
                            // back.
                            listener.onPageChangeListener(page);
                        }
                    }
                }
                requestLayout();
            }
        });
        animator.start();
    }

    /**
     * True when this view or any of its visible descendants can still scroll in the given
     * direction (1 for down, -1 for up), so nested scrolling content keeps the gesture until it
     * reaches its end.
     */
    private static boolean canScroll(View view, int direction) {
        // Views that are not VISIBLE never hold back the page drag.
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}

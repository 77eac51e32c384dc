/*
 * Lets a view in an AbsoluteLayout be dragged with one finger inside a bounding rectangle, then
 * snaps it to the left or right edge. onTouch records the down position and moves the view through
 * the shared layout params once the finger passes the touch slop. On release it picks a side,
 * reports the settled position and vertical ratio to a DragCallback, and jumps or animates x to
 * that edge. moveView centers and clamps the view, and reset clears the gesture state after every
 * up or cancel.
 */
package com.dalrorel.dsports.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.AbsoluteLayout;

import java.lang.ref.WeakReference;

public class DraggableTouchListener implements View.OnTouchListener {
    /**
     * Pointer tracked since the last down. reset sets it to -1, so moves and releases are ignored
     * until the next down.
     */
    private int activePointerId;
    private DraggableTouchListener.AnimationUpdater animatorUpdater;
    private Rect bounds;
    private int bottomMargin;
    /**
     * Becomes true on the first move past the touch slop and stays true until reset; it removes
     * the slop check and enables snapping on release.
     */
    private boolean dragging;
    private float downRawX;
    private float downRawY;
    private DragCallback dragListener;
    private View dragView;
    private int leftMargin;
    private AbsoluteLayout.LayoutParams layoutParams;
    /**
     * Subtracted from y after clamping, so the stored y is shifted by this amount from the
     * bounds-based position.
     */
    private int offsetY;
    private Interpolator interpolator;
    private int rightMargin;
    private int topMargin;
    private int touchSlop;

    /**
     * Top and bottom margins are 20 px larger than the side margins: margin 10 gives 10 left and
     * right and 30 top and bottom. The touch slop is the system's scaled value.
     */
    public DraggableTouchListener(Context context, Rect bounds, View dragView, AbsoluteLayout.LayoutParams layoutParams, int offsetY, int margin) {
        this.bounds = bounds;
        this.dragView = dragView;
        this.layoutParams = layoutParams;
        this.offsetY = offsetY;
        this.interpolator = new DecelerateInterpolator();
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.leftMargin = this.rightMargin = margin;
        this.topMargin = this.bottomMargin = 20 + margin;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);
        boolean handled = false;
        // onDragReset is called for every event, before the action is handled.
        if (this.dragListener != null) {
            this.dragListener.onDragReset();
        }

        switch (action) {
            // Down: remember the first pointer and the raw screen position that the slop test
            // measures from.
            case 0:
                this.activePointerId = MotionEventCompat.getPointerId(event, 0);
                this.downRawX = event.getRawX();
                this.downRawY = event.getRawY();
                break;
            case 1:
            case 3:
                // Up or cancel after a real drag: the view takes its final clamped position before
                // snapping.
                if ((this.activePointerId >= 0) && (this.dragging)) {
                    // Because onTouch returns false here, the view's own touch handling then
                    // receives a cancel instead of an up.
                    event.setAction(3);
                    moveView(view, event);
                    this.dragView.requestLayout();

                    // The side is chosen by comparing x with half the free width, measured without
                    // bounds.left. Width 1080 and view 120 give 480, so x 300 snaps left with
                    // Gravity.LEFT (3) and x 600 snaps right with Gravity.RIGHT (5).
                    int halfRange = (bounds.width() - dragView.getWidth()) / 2;
                    int startX = layoutParams.x;
                    int targetX;
                    int gravity;
                    if (startX < halfRange) {
                        targetX = bounds.left + leftMargin;
                        gravity = 3;
                    } else {
                        targetX = bounds.right - rightMargin - dragView.getWidth();
                        gravity = 5;
                    }

                    if (dragListener != null) {
                        // ratio is the view's vertical position within the free height, or 0 when
                        // the free height is zero. Top 0, height 1920, view 120 and y 900 give
                        // 0.5.
                        float ratio = 0.0F;
                        if (bounds.height() - dragView.getHeight() != 0) {
                            ratio = 1.0F * (float) (layoutParams.y - bounds.top) / (float) (bounds.height() - dragView.getHeight());
                        }

                        dragListener.onDragSettled(targetX, layoutParams.y, gravity, ratio);
                    }

                    // Moves shorter than 100 px jump straight to the edge; longer ones animate x
                    // over 200 ms with a decelerating curve.
                    if (Math.abs(targetX - startX) < 100) {
                        layoutParams.x = targetX;
                        dragView.requestLayout();
                    } else {
                        ValueAnimator animator = ValueAnimator.ofInt(new int[]{startX, targetX});
                        animator.setInterpolator(interpolator);
                        // One updater is created on first use and shared by later animators.
                        if (animatorUpdater == null) {
                            animatorUpdater = new AnimationUpdater();
                            animatorUpdater.setTarget(this);
                        }

                        animator.addUpdateListener(animatorUpdater);
                        animator.setDuration(200L);
                        animator.start();
                    }
                }

                // Every up or cancel clears the gesture, whether or not a drag happened.
                this.reset();
                break;
            case 2:
                // Move: only the pointer recorded at down can drag, and handled is true only once
                // moveView has actually moved the view.
                if (this.activePointerId >= 0) {
                    int pointerIndex = MotionEventCompat.getActionIndex(event);
                    int pointerId = MotionEventCompat.getPointerId(event, pointerIndex);
                    if (pointerId == this.activePointerId && this.moveView(view, event)) {
                        this.dragView.requestLayout();
                        this.dragging = true;
                        handled = true;
                    }
                }
        }

        return handled;
    }

    private boolean moveView(View view, MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        float dx = rawX - this.downRawX;
        float dy = rawY - this.downRawY;
        // Before a drag starts, movement under the touch slop on both axes is ignored; once
        // dragging, every move is applied.
        if ((!this.dragging) && (Math.abs(dx) < this.touchSlop) && (Math.abs(dy) < this.touchSlop)) {
            return false;
        }
        // The view is centered on the finger and clamped inside bounds minus margins. Raw x 50,
        // width 120, left 0 and margin 10 give max(-10, 10) = 10.
        int x = Math.min(Math.max((int) rawX - this.dragView.getWidth() / 2, this.bounds.left + this.leftMargin), this.bounds.right - this.rightMargin - this.dragView.getWidth());
        int y = Math.min(Math.max((int) rawY - this.dragView.getHeight() / 2, this.bounds.top + this.topMargin), this.bounds.bottom - this.bottomMargin - this.dragView.getHeight());
        this.layoutParams.x = x;
        this.layoutParams.y = y;
        // offsetY is applied after clamping, so the final y can fall outside the clamped range.
        this.layoutParams.y -= this.offsetY;
        return true;
    }

    private void reset() {
        this.activePointerId = -1;
        this.downRawX = -1.0F;
        this.downRawY = -1.0F;
        this.dragging = false;
    }

    public void setDragListener(DragCallback listener) {
        this.dragListener = listener;
    }

    public interface DragCallback {
        void onDragReset();

        void onDragSettled(int x, int y, int gravity, float ratio);
    }

    /**
     * Writes each animated x into the target's layout params and requests layout. The target is
     * held weakly, and a cleared reference makes updates do nothing.
     */
    private class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
        private WeakReference<DraggableTouchListener> targetRef;

        private AnimationUpdater() {
        }

        public void setTarget(DraggableTouchListener target) {
            this.targetRef = new WeakReference<>(target);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
            Integer animatedValue = (Integer) animator.getAnimatedValue();
            if (this.targetRef != null) {
                DraggableTouchListener target = this.targetRef.get();
                if (target != null) {
                    target.layoutParams.x = animatedValue.intValue();
                    DraggableTouchListener.this.dragView.requestLayout();
                }
            }
        }
    }
}

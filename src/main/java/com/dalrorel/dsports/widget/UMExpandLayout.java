/*
 * Animates a RelativeLayout between a collapsed height and a full height, and tracks which state
 * it is in. expand, collapse and toggleExpand flip the flag and then run animateExpand, whose
 * direction follows the flag. Callers must set viewHeight and miniItemHeight first. Every
 * constructor reaches init, so the layout starts expanded with a 300 ms duration.
 */
package com.dalrorel.dsports.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class UMExpandLayout extends RelativeLayout {


    private long animationDuration;

    /**
     * viewHeight and miniItemHeight are the animation's end points; both stay 0 until their
     * setters run.
     */
    private int viewHeight;
    private float miniItemHeight;
    View expandView;

    private boolean expanded;


    public UMExpandLayout(Context context) {
        this(context, null);

    }


    public void collapse() {
        this.expanded = false;
        animateExpand(animationDuration);
    }

    public void expand() {
        this.expanded = true;
        animateExpand(animationDuration);
    }

    /**
     * Sets the starting state. false collapses almost at once with a 10 ms run; true only sets the
     * flag and leaves the height unchanged.
     */
    public void initExpand(boolean expand) {
        this.expanded = expand;

        if (!expand) {
            animateExpand(10L);
        }
    }

    public boolean isExpand() {
        return this.expanded;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);


    }

    /**
     * Restores WRAP_CONTENT height and marks the layout expanded; it does nothing while no layout
     * params are set.
     */
    public void retSetViewDimensions() {

        ViewGroup.LayoutParams layoutParams = expandView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = -2;
            expandView.requestLayout();
            expanded = true;
        }
    }

    public void setAnimationDuration(long duration) {
        this.animationDuration = duration;
    }


    public void setMiniItemViewHeight(float height) {
        this.miniItemHeight = height;
    }

    /**
     * Stores the full height used by animateExpand. The static overload with the same name sets a
     * view's height directly instead.
     */
    public void setViewHeight(int height) {

        viewHeight = height;
    }

    public void toggleExpand() {
        if (this.expanded) {
            collapse();
        } else {
            expand();

        }


    }

    public UMExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);


    }

    private void init() {

        this.expandView = this;
        this.expanded = true;
        this.animationDuration = 300L;
        retSetViewDimensions();
    }

    /**
     * Sets the height of any view that has layout params at once, with no animation.
     */
    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.requestLayout();
    }

    public UMExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        init();

    }

    /**
     * Animates from miniItemHeight to viewHeight when expanded is true, and the reverse otherwise.
     * Each value goes to an ActivityHolder update listener built on this layout.
     */
    private void animateExpand(long duration) {

        ValueAnimator animator = ValueAnimator.ofFloat(expanded ? new float[]{miniItemHeight, viewHeight} : new float[]{viewHeight, miniItemHeight});


        // Half the duration is spent waiting and half running, so 300 ms means a 150 ms delay
        // followed by a 150 ms animation.
        animator.setDuration(duration / 2L);


        animator.setStartDelay(duration / 2L);

        animator.addUpdateListener(new ActivityHolder(this));

        animator.start();
    }

}

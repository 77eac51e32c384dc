package com.dalrorel.dsports.widget;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

/**
 * Applies each animated height value to the layout being expanded or collapsed.
 */
class ActivityHolder implements ValueAnimator.AnimatorUpdateListener {
    final RelativeLayout layout;

    ActivityHolder(RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        UMExpandLayout.setViewHeight(layout, (int) (float) (Float) animation.getAnimatedValue());
    }
}

/*
 * Drives CommonWealActivity's status bar and layout around its hide animation: colorPrimary
 * returns at start, and the fly layout is reset at the end.
 */
package com.dalrorel.dsports;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dasheng.userclient.R;

class CommonWealHideAnimatorListener extends AnimatorListenerAdapter {
    final CommonWealActivity activity;

    CommonWealHideAnimatorListener(CommonWealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        activity.setStatusBarColor(R.color.colorPrimary);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.resetFlyLayout();
    }
}

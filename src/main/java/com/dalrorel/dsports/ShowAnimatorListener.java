/*
 * Hooks AllReprotActivity's show animation: the status bar turns black at start, and the
 * activity's animatorSet field is set to null at the end.
 */
package com.dalrorel.dsports;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dasheng.userclient.R;

class ShowAnimatorListener extends AnimatorListenerAdapter {
    final AllReprotActivity activity;

    ShowAnimatorListener(AllReprotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        activity.setStatusBarColor(R.color.black);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.animatorSet = null;
    }
}

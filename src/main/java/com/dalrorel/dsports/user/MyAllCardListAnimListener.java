package com.dalrorel.dsports.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dasheng.userclient.R;

/**
 * Zoom-in of a card picture: the status bar turns black, and the finished animator is dropped.
 */
class MyAllCardListAnimListener extends AnimatorListenerAdapter {
    final MyAllCardListActivity activity;

    MyAllCardListAnimListener(MyAllCardListActivity activity) {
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
        activity.photoAnimator = null;
    }
}

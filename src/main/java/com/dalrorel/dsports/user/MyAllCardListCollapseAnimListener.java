package com.dalrorel.dsports.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.dasheng.userclient.R;

/**
 * Zoom-out of a card picture: the primary status bar colour comes back, and the overlay is hidden
 * once the animation has finished.
 */
class MyAllCardListCollapseAnimListener extends AnimatorListenerAdapter {
    final MyAllCardListActivity activity;

    MyAllCardListCollapseAnimListener(MyAllCardListActivity activity) {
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
        activity.photoAnimator = null;
        activity.flyLayout.setVisibility(View.GONE);
    }
}

/*
 * The status bar turns black when the enter animation starts, and activity.animatorSet is set to
 * null when it ends, so the activity no longer holds that set.
 */
package com.dalrorel.dsports;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dasheng.userclient.R;

class TrainDetailEnterAnimListener extends AnimatorListenerAdapter {
  final TrainDetailActivity activity;

  TrainDetailEnterAnimListener(TrainDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    activity.animatorSet = null;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
    activity.setStatusBarColor(R.color.black);
  }
}

/*
 * The status bar switches back to colorPrimary when the exit animation starts, and resetPhotoView
 * runs only after the animation ends, so the reset does not cut it short.
 */
package com.dalrorel.dsports;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dasheng.userclient.R;

class TrainDetailExitAnimListener extends AnimatorListenerAdapter {
  final TrainDetailActivity activity;

  TrainDetailExitAnimListener(TrainDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    activity.resetPhotoView();
  }

  @Override
  public void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
    activity.setStatusBarColor(R.color.colorPrimary);
  }
}

/*
 * Animator callbacks for DetailEntryActivity: when the animation starts the status bar takes
 * colorPrimary, and when it ends resetPhotoState runs, so the photo state resets only after the
 * last frame.
 */
package com.dalrorel.dsports;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dasheng.userclient.R;

class PhotoExitListener extends AnimatorListenerAdapter {
  final DetailEntryActivity target;

  PhotoExitListener(DetailEntryActivity target) {
    this.target = target;
  }

  @Override public void onAnimationEnd(Animator animator) {
    super.onAnimationEnd(animator);
    target.resetPhotoState();
  }

  @Override public void onAnimationStart(Animator animator) {
    super.onAnimationStart(animator);
    target.setStatusBarColor(R.color.colorPrimary);
  }
}

/*
 * Listens to the photo overlay's open animation. When it starts, the status bar turns black if the
 * host is a TranSlucentActivity. When it ends, the fragment's animatorSet is set to null, so a
 * later animateOut finds no running set to cancel.
 */
package com.dalrorel.dsports.sportsign;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.TranSlucentActivity;

class ReportShowAnimListener extends AnimatorListenerAdapter {
  final SignReportFragment fragment;

  ReportShowAnimListener(SignReportFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
    if (fragment.getActivity() instanceof TranSlucentActivity) {
      ((TranSlucentActivity) fragment.getActivity()).setStatusBarColor(R.color.black);
    }
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    fragment.animatorSet = null;
  }
}

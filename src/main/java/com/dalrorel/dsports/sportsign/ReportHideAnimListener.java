/*
 * Listens to the photo overlay's close animation. When it starts, the status bar is set to the
 * primary color if the host is a TranSlucentActivity. When it ends, hideOverlay hides the overlay
 * and clears the fragment's animatorSet, so a later close does not cancel a finished set.
 */
package com.dalrorel.dsports.sportsign;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.TranSlucentActivity;

class ReportHideAnimListener extends AnimatorListenerAdapter {
  final SignReportFragment fragment;

  ReportHideAnimListener(SignReportFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
    if (fragment.getActivity() instanceof TranSlucentActivity) {
      ((TranSlucentActivity) fragment.getActivity()).setStatusBarColor(R.color.colorPrimary);
    }
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    fragment.hideOverlay();
  }
}

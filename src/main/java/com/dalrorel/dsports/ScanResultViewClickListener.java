/*
 * Bridges a bound ScanResultActivity view to the activity's onClick through ButterKnife's
 * DebouncingOnClickListener, so a burst of taps reaches the activity only once.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanResultViewClickListener extends DebouncingOnClickListener {
  final ScanResultActivity$$ViewBinder.ViewUnbinder holder;
  final ScanResultActivity activity;

  ScanResultViewClickListener(
    ScanResultActivity$$ViewBinder.ViewUnbinder holder, ScanResultActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Sends debounced clicks to ScanResultActivity.onClick, which receives the clicked view and
 * decides what to do; taps in quick succession are filtered out first.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanResultClickListener extends DebouncingOnClickListener {
  final ScanResultActivity$$ViewBinder.ViewUnbinder holder;
  final ScanResultActivity activity;

  ScanResultClickListener(
    ScanResultActivity$$ViewBinder.ViewUnbinder holder, ScanResultActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Second debounced handler for the scan result screen, giving the clicked view to the same
 * activity onClick after repeat clicks are filtered.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanResultDebouncedTapListener
    extends DebouncingOnClickListener {
  final ScanResultActivity activity;

  final ScanResultActivity$$ViewBinder.ViewUnbinder binder;

  ScanResultDebouncedTapListener(ScanResultActivity$$ViewBinder.ViewUnbinder binder,
      ScanResultActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
      activity.onClick(p0);
  }
}

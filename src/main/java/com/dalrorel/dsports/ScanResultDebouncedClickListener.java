/*
 * Debounced click handler for the scan result screen that forwards each click it accepts, together
 * with the view, to the activity's onClick.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanResultDebouncedClickListener
    extends DebouncingOnClickListener {
  final ScanResultActivity activity;

  final ScanResultActivity$$ViewBinder.ViewUnbinder binder;

  ScanResultDebouncedClickListener(ScanResultActivity$$ViewBinder.ViewUnbinder binder,
      ScanResultActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
      activity.onClick(p0);
  }
}

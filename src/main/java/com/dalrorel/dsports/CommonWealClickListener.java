/*
 * Routes a debounced click to CommonWealActivity.onClick; the activity tells views apart by the
 * View it receives, and quick double taps never get past the base class.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonWealClickListener extends DebouncingOnClickListener {
  final CommonWealActivity$$ViewBinder.ViewBinding holder;
  final CommonWealActivity activity;

  CommonWealClickListener(
    CommonWealActivity$$ViewBinder.ViewBinding holder, CommonWealActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

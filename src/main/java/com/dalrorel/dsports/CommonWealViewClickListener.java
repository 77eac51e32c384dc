/*
 * Debounced bridge from a bound CommonWealActivity view to the activity's onClick; ButterKnife's
 * base class suppresses clicks that follow too quickly, so handlers run once per tap.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonWealViewClickListener extends DebouncingOnClickListener {
  final CommonWealActivity$$ViewBinder.ViewBinding holder;
  final CommonWealActivity activity;

  CommonWealViewClickListener(
    CommonWealActivity$$ViewBinder.ViewBinding holder, CommonWealActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

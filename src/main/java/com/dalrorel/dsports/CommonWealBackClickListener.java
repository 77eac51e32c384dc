/*
 * Hands clicks on a bound view of CommonWealActivity to the activity's onClick together with the
 * view; the debouncing base drops clicks that come too quickly after another.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonWealBackClickListener extends DebouncingOnClickListener {
  final CommonWealActivity$$ViewBinder.ViewBinding finder;
  final CommonWealActivity activity;

  CommonWealBackClickListener(CommonWealActivity$$ViewBinder.ViewBinding finder, CommonWealActivity activity) {
    this.finder = finder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Routes a click on a bound CommonWealActivity view to the activity's onClick with that view,
 * letting the activity branch on it; clicks that follow too closely are dropped by the debouncing
 * base.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonWealJoinedClickListener extends DebouncingOnClickListener {
  final CommonWealActivity$$ViewBinder.ViewBinding finder;
  final CommonWealActivity activity;

  CommonWealJoinedClickListener(CommonWealActivity$$ViewBinder.ViewBinding finder, CommonWealActivity activity) {
    this.finder = finder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Forwards a debounced click to SingUpCommonWealActivity.onClick with that view, after the base
 * class filters out rapid repeat clicks so the activity handles one tap at a time.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingUpCommonWealDebounceClick extends DebouncingOnClickListener {
  final SingUpCommonWealActivity$$ViewBinder.BoundViews binder;
  final SingUpCommonWealActivity activity;

  SingUpCommonWealDebounceClick(SingUpCommonWealActivity$$ViewBinder.BoundViews binder, SingUpCommonWealActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

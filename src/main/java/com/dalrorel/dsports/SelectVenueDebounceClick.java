/*
 * Forwards a debounced click to SelectVenueActivity.onClick with the clicked view, after Butter
 * Knife's base class filters out rapid repeat clicks on that view.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectVenueDebounceClick extends DebouncingOnClickListener {
  final SelectVenueActivity$$ViewBinder.BoundViews binder;
  final SelectVenueActivity activity;

  SelectVenueDebounceClick(SelectVenueActivity$$ViewBinder.BoundViews binder, SelectVenueActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

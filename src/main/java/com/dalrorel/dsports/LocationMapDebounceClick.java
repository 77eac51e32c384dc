/*
 * Relays a debounced click on a bound view to LocationMapActivity.onClick, passing the view
 * itself; repeat clicks in quick succession are dropped before reaching the activity.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocationMapDebounceClick extends DebouncingOnClickListener {
  final LocationMapActivity$$ViewBinder.LocationMapUnbinder binder;
  final LocationMapActivity activity;

  LocationMapDebounceClick(LocationMapActivity$$ViewBinder.LocationMapUnbinder binder, LocationMapActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

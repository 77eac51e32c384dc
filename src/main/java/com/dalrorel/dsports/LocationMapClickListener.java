/*
 * Forwards a tap on a bound view to LocationMapActivity.onClick, passing the view along, while
 * ButterKnife's DebouncingOnClickListener drops further taps that arrive in quick succession.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocationMapClickListener extends DebouncingOnClickListener {
  final LocationMapActivity$$ViewBinder.LocationMapUnbinder binder;

  final LocationMapActivity activity;

  LocationMapClickListener(LocationMapActivity$$ViewBinder.LocationMapUnbinder binder, LocationMapActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

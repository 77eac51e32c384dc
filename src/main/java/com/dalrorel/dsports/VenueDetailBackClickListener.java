/*
 * Debounced click binding that forwards each click on its view to VenueDetailActivity.onClick with
 * that view, letting the activity's handler decide the action; the unbinder is only stored.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VenueDetailBackClickListener
    extends DebouncingOnClickListener {
  final VenueDetailActivity activity;

  final VenueDetailActivity$$ViewBinder.ActivityUnbinder binder;

  VenueDetailBackClickListener(VenueDetailActivity$$ViewBinder.ActivityUnbinder binder,
      VenueDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
      activity.onClick(p0);
  }
}

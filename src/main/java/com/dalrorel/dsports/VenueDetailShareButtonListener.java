/*
 * Debounced click binding that calls VenueDetailActivity's no-argument onClick on each click, so
 * the clicked view is not passed on; the unbinder is only stored.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VenueDetailShareButtonListener extends DebouncingOnClickListener {
  final VenueDetailActivity$$ViewBinder.ActivityUnbinder holder;
  final VenueDetailActivity activity;

  VenueDetailShareButtonListener(
    VenueDetailActivity$$ViewBinder.ActivityUnbinder holder, VenueDetailActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}

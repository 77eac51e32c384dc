/*
 * Forwards a debounced click on a bound view to CoachDetailActivity.onClick(View) and passes that
 * view along, with rapid repeat taps dropped first.
 */
package com.dalrorel.dsports.coach;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachDetailViewClickListener extends DebouncingOnClickListener {
  final CoachDetailActivity$$ViewBinder.ActivityUnbinder binder;

  final CoachDetailActivity activity;

  CoachDetailViewClickListener(CoachDetailActivity$$ViewBinder.ActivityUnbinder binder, CoachDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

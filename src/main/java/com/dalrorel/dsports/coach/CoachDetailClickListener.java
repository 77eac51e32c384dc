/*
 * Relays a debounced click to CoachDetailActivity.onClick(View) and passes the tapped view along,
 * so one activity method serves several bound controls.
 */
package com.dalrorel.dsports.coach;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachDetailClickListener extends DebouncingOnClickListener {
  final CoachDetailActivity$$ViewBinder.ActivityUnbinder binder;

  final CoachDetailActivity activity;

  CoachDetailClickListener(CoachDetailActivity$$ViewBinder.ActivityUnbinder binder, CoachDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Relays a click, after ButterKnife's DebouncingOnClickListener drops rapid repeats, to
 * CoachDetailActivity's no-argument onClick. The tapped view is not passed on.
 */
package com.dalrorel.dsports.coach;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachDetailBackClickListener extends DebouncingOnClickListener {
  final CoachDetailActivity$$ViewBinder.ActivityUnbinder binder;

  final CoachDetailActivity activity;

  CoachDetailBackClickListener(CoachDetailActivity$$ViewBinder.ActivityUnbinder binder, CoachDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}

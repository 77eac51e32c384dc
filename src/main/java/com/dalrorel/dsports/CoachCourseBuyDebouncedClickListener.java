/*
 * Debounced click handler for the course purchase screen: the base class filters rapid repeat
 * clicks, and each click it lets through is passed with its view to the activity's onClick.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachCourseBuyDebouncedClickListener
    extends DebouncingOnClickListener {
  final CoachCourseBuyActivity activity;

  final CoachCourseBuyActivity$$ViewBinder.CourseBuyBinding binder;

  CoachCourseBuyDebouncedClickListener(CoachCourseBuyActivity$$ViewBinder.CourseBuyBinding binder,
      CoachCourseBuyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
      activity.onClick(p0);
  }
}

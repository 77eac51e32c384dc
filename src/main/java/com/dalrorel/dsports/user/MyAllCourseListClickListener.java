/*
 * Passes the debounced clicks of a view bound in MyAllCourseListActivity on to the activity's
 * onClick, keeping the binder and activity given at construction.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding: rapid repeat taps reach the screen's handler only once.
 */
class MyAllCourseListClickListener extends DebouncingOnClickListener {
  final MyAllCourseListActivity$$ViewBinder.InnerUnbinder binder;
  final MyAllCourseListActivity activity;

  MyAllCourseListClickListener(MyAllCourseListActivity$$ViewBinder.InnerUnbinder binder, MyAllCourseListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view goes on unchanged, and onClick branches on it.
    activity.onClick(view);
  }
}

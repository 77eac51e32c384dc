/*
 * Forwards debounced clicks to BuyCourseActivity.onClick(View), passing the clicked view on so the
 * activity can branch on which view it was.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyCourseClickListener extends DebouncingOnClickListener {
  final BuyCourseActivity$$ViewBinder.ViewUnbinder binder;

  final BuyCourseActivity activity;

  BuyCourseClickListener(BuyCourseActivity$$ViewBinder.ViewUnbinder binder, BuyCourseActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The base class's onClick drops repeat clicks until a runnable it posts re-enables clicking,
   * then calls this.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}

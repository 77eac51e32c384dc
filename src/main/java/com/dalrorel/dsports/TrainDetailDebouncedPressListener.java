/*
 * One of three debounced handlers for the training detail screen; it forwards the clicked view to
 * the activity's shared onClick after repeats are filtered.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainDetailDebouncedPressListener
    extends DebouncingOnClickListener {
  final TrainDetailActivity activity;

  final TrainDetailActivity$$ViewBinder.ViewBinderUnbinder binder;

  TrainDetailDebouncedPressListener(TrainDetailActivity$$ViewBinder.ViewBinderUnbinder binder,
      TrainDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
      activity.onClick(p0);
  }
}

/*
 * Debounced click handler for the training detail screen that passes each accepted click, with its
 * view, to the activity's onClick.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainDetailDebouncedClickListener
    extends DebouncingOnClickListener {
  final TrainDetailActivity activity;

  final TrainDetailActivity$$ViewBinder.ViewBinderUnbinder binder;

  TrainDetailDebouncedClickListener(TrainDetailActivity$$ViewBinder.ViewBinderUnbinder binder,
      TrainDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
      activity.onClick(p0);
  }
}

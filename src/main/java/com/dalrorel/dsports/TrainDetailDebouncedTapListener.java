/*
 * Another debounced handler for the training detail screen, sending the clicked view to the same
 * activity onClick, which tells the views apart.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainDetailDebouncedTapListener
    extends DebouncingOnClickListener {
  final TrainDetailActivity activity;

  final TrainDetailActivity$$ViewBinder.ViewBinderUnbinder binder;

  TrainDetailDebouncedTapListener(TrainDetailActivity$$ViewBinder.ViewBinderUnbinder binder,
      TrainDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
      activity.onClick(p0);
  }
}

/*
 * Debounced click binding that forwards each click on its view to TrainDetailActivity.onClick with
 * that view, leaving the activity's shared handler to choose the action; the unbinder is only
 * kept.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainDetailPhoneClickListener extends DebouncingOnClickListener {
  final TrainDetailActivity$$ViewBinder.ViewBinderUnbinder binding;
  final TrainDetailActivity activity;

  TrainDetailPhoneClickListener(TrainDetailActivity$$ViewBinder.ViewBinderUnbinder binding,
      TrainDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Sends each debounced click to TrainDetailActivity.onClick with the clicked view. The constructor
 * stores the binder and activity references.
 */
package com.dalrorel.dsports;

import android.view.View;

class TrainDetailClickListener  extends  butterknife.internal.DebouncingOnClickListener {
  final TrainDetailActivity$$ViewBinder.ViewBinderUnbinder binder;
  final TrainDetailActivity activity;


  TrainDetailClickListener(TrainDetailActivity$$ViewBinder.ViewBinderUnbinder binder, TrainDetailActivity activity) {
    this.binder=binder;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

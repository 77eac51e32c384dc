/*
 * A debounced click listener that passes the clicked view on to SingUpTrainActivity.onClick. The
 * base class drops rapid repeat clicks, and the creating binding is kept alongside.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingUpTrainBackClickListener extends DebouncingOnClickListener {
  final SingUpTrainActivity$$ViewBinder.SingUpTrainViewBinding binder;
  final SingUpTrainActivity activity;
  SingUpTrainBackClickListener(SingUpTrainActivity$$ViewBinder.SingUpTrainViewBinding binder,SingUpTrainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

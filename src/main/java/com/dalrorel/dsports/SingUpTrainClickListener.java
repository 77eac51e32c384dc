/*
 * Forwards each click on a bound view to SingUpTrainActivity.onClick, passing the clicked view;
 * the butterknife base class collapses rapid repeated taps into one doClick.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingUpTrainClickListener extends DebouncingOnClickListener {
  final SingUpTrainActivity$$ViewBinder.SingUpTrainViewBinding binder;
  final SingUpTrainActivity activity;

  SingUpTrainClickListener(SingUpTrainActivity$$ViewBinder.SingUpTrainViewBinding binder, SingUpTrainActivity finder) {
    this.binder = binder;
    this.activity = finder;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

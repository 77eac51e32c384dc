/*
 * Forwards clicks to PayResultActivity.onClick with the clicked view; Butterknife's
 * DebouncingOnClickListener first drops clicks that follow too closely on a previous one.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayResultDoneClickListener extends DebouncingOnClickListener {
  final PayResultActivity$$ViewBinder.ActivityUnbinder binder;

  final PayResultActivity activity;

  PayResultDoneClickListener(PayResultActivity$$ViewBinder.ActivityUnbinder binder, PayResultActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Click listener for PayResultActivity that hands each accepted click to the activity's onClick.
 * ButterKnife's debouncing base class drops clicks that arrive in quick succession.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayResultClickListener extends DebouncingOnClickListener {
  final PayResultActivity$$ViewBinder.ActivityUnbinder target;
  final PayResultActivity activity;

  PayResultClickListener(PayResultActivity$$ViewBinder.ActivityUnbinder finder, PayResultActivity activity) {
    this.target = finder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

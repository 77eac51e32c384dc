/*
 * Routes clicks on bound OrderGameMatchActivity views to the activity's onClick, after
 * ButterKnife's debouncing superclass has filtered out taps that follow too quickly.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderGameMatchBindingClickListener extends DebouncingOnClickListener {
  final OrderGameMatchActivity$$ViewBinder.ViewUnbinder holder;
  final OrderGameMatchActivity activity;

  OrderGameMatchBindingClickListener(
    OrderGameMatchActivity$$ViewBinder.ViewUnbinder holder, OrderGameMatchActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Debounced forwarder from a bound OrderGameMatchActivity view to the activity's onClick, which
 * chooses the action from the view; rapid repeat taps never reach it.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderGameMatchClickListener extends DebouncingOnClickListener {
  final OrderGameMatchActivity$$ViewBinder.ViewUnbinder holder;
  final OrderGameMatchActivity activity;

  OrderGameMatchClickListener(
    OrderGameMatchActivity$$ViewBinder.ViewUnbinder holder, OrderGameMatchActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Sends a debounced click to OrderCardActivity.onClick, passing the view along; this relay has the
 * same target as the activity's other order card relays.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderCardButtonClick extends DebouncingOnClickListener {
  final OrderCardActivity$$ViewBinder.ViewUnbinder binder;
  final OrderCardActivity activity;

  OrderCardButtonClick(OrderCardActivity$$ViewBinder.ViewUnbinder binder, OrderCardActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

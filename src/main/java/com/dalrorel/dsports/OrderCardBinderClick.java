/*
 * Relays a Butter Knife debounced click to OrderCardActivity.onClick with the clicked view,
 * dropping repeat taps that arrive in quick succession.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderCardBinderClick extends DebouncingOnClickListener {
  final OrderCardActivity$$ViewBinder.ViewUnbinder binder;
  final OrderCardActivity activity;

  OrderCardBinderClick(OrderCardActivity$$ViewBinder.ViewUnbinder binder, OrderCardActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

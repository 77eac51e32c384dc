/*
 * Click glue that OrderChargeActivity's generated binder creates with itself and the activity.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks to OrderChargeActivity.onClick with the clicked view.
 */
class OrderChargeBackClickListener extends DebouncingOnClickListener {
  /**
   * Held but never read by doClick.
   */
  final OrderChargeActivity$$ViewBinder.BindingUnbinder binder;
  final OrderChargeActivity activity;

  OrderChargeBackClickListener(OrderChargeActivity$$ViewBinder.BindingUnbinder binder,
      OrderChargeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity's shared handler receives this listener's clicks, so it must check which view
    // was tapped.
    activity.onClick(view);
  }
}

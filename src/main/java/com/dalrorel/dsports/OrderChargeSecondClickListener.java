/*
 * Forwards each click on a bound view to OrderChargeActivity.onClick, passing the clicked view;
 * the butterknife base class collapses rapid repeated taps into one doClick.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderChargeSecondClickListener extends DebouncingOnClickListener {
  final OrderChargeActivity$$ViewBinder.BindingUnbinder binder;
  final OrderChargeActivity activity;

  OrderChargeSecondClickListener(OrderChargeActivity$$ViewBinder.BindingUnbinder binder, OrderChargeActivity finder) {
    this.binder = binder;
    this.activity = finder;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

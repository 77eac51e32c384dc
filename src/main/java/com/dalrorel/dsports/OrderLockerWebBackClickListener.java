/*
 * Passes clicks on a bound view of OrderLockerFromWebActivity to the activity's onClick with the
 * clicked view, so the activity can tell which one fired; the debouncing base drops rapid repeats.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderLockerWebBackClickListener extends DebouncingOnClickListener {
  final OrderLockerFromWebActivity$$ViewBinder.OrderLockerUnbinder finder;
  final OrderLockerFromWebActivity activity;

  OrderLockerWebBackClickListener(OrderLockerFromWebActivity$$ViewBinder.OrderLockerUnbinder finder,
      OrderLockerFromWebActivity activity) {
    this.finder = finder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

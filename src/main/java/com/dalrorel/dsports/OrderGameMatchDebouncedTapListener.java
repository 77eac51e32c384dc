/*
 * Second debounced handler for the game match order screen; it forwards the clicked view to the
 * same activity onClick, which handles all bound views.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderGameMatchDebouncedTapListener
    extends DebouncingOnClickListener {
  final OrderGameMatchActivity activity;

  final OrderGameMatchActivity$$ViewBinder.ViewUnbinder binder;

  OrderGameMatchDebouncedTapListener(OrderGameMatchActivity$$ViewBinder.ViewUnbinder binder,
      OrderGameMatchActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
      activity.onClick(p0);
  }
}

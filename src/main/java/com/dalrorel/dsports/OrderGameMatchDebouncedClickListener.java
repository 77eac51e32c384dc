/*
 * Debounced click handler for the game match order screen, passing each click the base class
 * accepts, with its view, to the activity's onClick.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderGameMatchDebouncedClickListener
    extends DebouncingOnClickListener {
  final OrderGameMatchActivity activity;

  final OrderGameMatchActivity$$ViewBinder.ViewUnbinder binder;

  OrderGameMatchDebouncedClickListener(OrderGameMatchActivity$$ViewBinder.ViewUnbinder binder,
      OrderGameMatchActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
      activity.onClick(p0);
  }
}

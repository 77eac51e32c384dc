/*
 * Forwards a debounced click from a bound view to OrderCardActivity.onClick with that view, after
 * rapid repeat clicks are filtered out by the base class.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderCardDebounceClick extends DebouncingOnClickListener {
  final OrderCardActivity$$ViewBinder.ViewUnbinder binder;
  final OrderCardActivity activity;

  OrderCardDebounceClick(OrderCardActivity$$ViewBinder.ViewUnbinder binder, OrderCardActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

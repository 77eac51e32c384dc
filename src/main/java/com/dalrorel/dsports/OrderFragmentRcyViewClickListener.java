/*
 * Calls OrderFragment.onClick with no argument on a debounced click, so the handler cannot see
 * which view was tapped and acts the same for any view this is set on.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderFragmentRcyViewClickListener
    extends DebouncingOnClickListener {
  final OrderFragment fragment;

  final OrderFragment$$ViewBinder.OrderFragmentBinder binder;

  OrderFragmentRcyViewClickListener(OrderFragment$$ViewBinder.OrderFragmentBinder binder,
      OrderFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
      fragment.onClick();
  }
}

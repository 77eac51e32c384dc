/*
 * Routes a debounced click on a view bound for GoodsFragment to the fragment's onViewClick,
 * passing the view along; rapid repeat clicks are filtered out first.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsFragmentBinderClick extends DebouncingOnClickListener {
  final GoodsFragment$$ViewBinder.GoodsFragmentUnbinder binder;
  final GoodsFragment fragment;

  GoodsFragmentBinderClick(GoodsFragment$$ViewBinder.GoodsFragmentUnbinder binder, GoodsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClick(view);
  }
}

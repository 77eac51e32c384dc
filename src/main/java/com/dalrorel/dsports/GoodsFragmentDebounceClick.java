/*
 * Sends a debounced click to GoodsFragment.onViewClick with the clicked view, the same target as
 * the fragment's other click relay; quick repeat clicks are dropped.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsFragmentDebounceClick extends DebouncingOnClickListener {
  final GoodsFragment$$ViewBinder.GoodsFragmentUnbinder binder;
  final GoodsFragment fragment;

  GoodsFragmentDebounceClick(GoodsFragment$$ViewBinder.GoodsFragmentUnbinder binder, GoodsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClick(view);
  }
}

/*
 * Forwards a tap on a bound view to GoodsFragment.onViewClick, with ButterKnife's
 * DebouncingOnClickListener dropping further taps that arrive in quick succession.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsFragmentClickListener extends DebouncingOnClickListener {
  final GoodsFragment$$ViewBinder.GoodsFragmentUnbinder binder;

  final GoodsFragment fragment;

  GoodsFragmentClickListener(GoodsFragment$$ViewBinder.GoodsFragmentUnbinder binder, GoodsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClick(view);
  }
}

/*
 * Relays a Butter Knife debounced click to PayResultOfGoods.onClick with the clicked view, so
 * quick repeat taps on the bound view are dropped first.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayResultOfGoodsDebounceClick extends DebouncingOnClickListener {
  final PayResultOfGoods$$ViewBinder.GoodsUnbinder binder;
  final PayResultOfGoods activity;

  PayResultOfGoodsDebounceClick(PayResultOfGoods$$ViewBinder.GoodsUnbinder binder, PayResultOfGoods activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

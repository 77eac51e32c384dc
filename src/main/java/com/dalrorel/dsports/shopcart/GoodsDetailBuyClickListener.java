/*
 * Passes a tap on the goods detail buy control to the activity's shared click handler, after the
 * debouncing base class filters out rapid repeat taps.
 */
package com.dalrorel.dsports.shopcart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailBuyClickListener extends DebouncingOnClickListener {
  final GoodsDetailActivity$$ViewBinder.GoodsDetailBinding bindings;

  final GoodsDetailActivity activity;

  GoodsDetailBuyClickListener(GoodsDetailActivity$$ViewBinder.GoodsDetailBinding bindings, GoodsDetailActivity activity) {
    super();
    this.bindings = bindings;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The same onViewClick serves the add, back, buy and cart controls.
    activity.onViewClick(view);
  }
}

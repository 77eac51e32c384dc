/*
 * Delivers a tap on the goods detail cart control to the activity's shared click handler, once the
 * debouncing base class has passed it.
 */
package com.dalrorel.dsports.shopcart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailCartClickListener extends DebouncingOnClickListener {
  final GoodsDetailActivity$$ViewBinder.GoodsDetailBinding bindings;

  final GoodsDetailActivity activity;

  GoodsDetailCartClickListener(GoodsDetailActivity$$ViewBinder.GoodsDetailBinding bindings, GoodsDetailActivity activity) {
    super();
    this.bindings = bindings;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The handler branches on the view it is given.
    activity.onViewClick(view);
  }
}

/*
 * Forwards a tap on the goods detail screen's add control to the activity's shared click handler,
 * after the debouncing base class drops taps that come too close together.
 */
package com.dalrorel.dsports.shopcart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailAddClickListener extends DebouncingOnClickListener {
  final GoodsDetailActivity$$ViewBinder.GoodsDetailBinding bindings;

  final GoodsDetailActivity activity;

  GoodsDetailAddClickListener(GoodsDetailActivity$$ViewBinder.GoodsDetailBinding bindings, GoodsDetailActivity activity) {
    super();
    this.bindings = bindings;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity tells the controls apart by the view it receives.
    activity.onViewClick(view);
  }
}

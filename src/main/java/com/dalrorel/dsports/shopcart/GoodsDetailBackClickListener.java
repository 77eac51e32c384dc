/*
 * Sends a tap on the goods detail back control to the activity's shared click handler, once the
 * debouncing base class has let it through.
 */
package com.dalrorel.dsports.shopcart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailBackClickListener extends DebouncingOnClickListener {
  final GoodsDetailActivity$$ViewBinder.GoodsDetailBinding bindings;

  final GoodsDetailActivity activity;

  GoodsDetailBackClickListener(GoodsDetailActivity$$ViewBinder.GoodsDetailBinding bindings, GoodsDetailActivity activity) {
    super();
    this.bindings = bindings;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The shared handler picks the action by the tapped view, so this listener carries no logic of
    // its own.
    activity.onViewClick(view);
  }
}

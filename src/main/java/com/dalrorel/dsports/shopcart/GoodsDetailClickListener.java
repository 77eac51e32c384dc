/*
 * Adapts ButterKnife's DebouncingOnClickListener so that a click on the bound view reaches
 * GoodsDetailActivity.onViewClick(), which branches on the view id.
 */
package com.dalrorel.dsports.shopcart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailClickListener extends DebouncingOnClickListener {
  final GoodsDetailActivity$$ViewBinder.GoodsDetailBinding binding;
  final GoodsDetailActivity activity;

  GoodsDetailClickListener(GoodsDetailActivity$$ViewBinder.GoodsDetailBinding binding, GoodsDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClick(view);
  }
}

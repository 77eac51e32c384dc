/*
 * Passes a debounced click to OrderGoodsActivity.onClick with the tapped view;
 * OrderGoodsBtnGoClickListener calls the same handler, so only the view differs.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderGoodsBackImgClickListener extends DebouncingOnClickListener {
  final OrderGoodsActivity$$ViewBinder.OrderGoodsActivityBinder holder;
  final OrderGoodsActivity activity;

  OrderGoodsBackImgClickListener(
    OrderGoodsActivity$$ViewBinder.OrderGoodsActivityBinder holder, OrderGoodsActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

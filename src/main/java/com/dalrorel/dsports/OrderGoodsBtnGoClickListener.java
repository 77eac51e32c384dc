/*
 * Sends a debounced click to OrderGoodsActivity.onClick along with the tapped view, so a rapid
 * second tap does not run the handler twice.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderGoodsBtnGoClickListener extends DebouncingOnClickListener {
  final OrderGoodsActivity$$ViewBinder.OrderGoodsActivityBinder finder;
  final OrderGoodsActivity activity;

  OrderGoodsBtnGoClickListener(OrderGoodsActivity$$ViewBinder.OrderGoodsActivityBinder finder, OrderGoodsActivity activity) {
    this.finder = finder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

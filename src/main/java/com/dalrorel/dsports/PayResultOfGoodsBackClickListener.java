/*
 * Forwards a tap on a bound view to PayResultOfGoods.onClick, with ButterKnife's
 * DebouncingOnClickListener dropping further taps that arrive in quick succession.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayResultOfGoodsBackClickListener extends DebouncingOnClickListener {
  final PayResultOfGoods$$ViewBinder.GoodsUnbinder binder;

  final PayResultOfGoods goods;

  PayResultOfGoodsBackClickListener(PayResultOfGoods$$ViewBinder.GoodsUnbinder binder, PayResultOfGoods goods) {
    this.binder = binder;
    this.goods = goods;
  }

  @Override
  public void doClick(View view) {
    goods.onClick(view);
  }
}

package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click relay to PayResultOfGoods.onClick. The binder is stored but not read here.
 */
class PayResultClickListener5 extends DebouncingOnClickListener {
  final PayResultOfGoods$$ViewBinder.GoodsUnbinder binder;

  final PayResultOfGoods goods;

  PayResultClickListener5(PayResultOfGoods$$ViewBinder.GoodsUnbinder binder, PayResultOfGoods goods) {
    this.binder = binder;
    this.goods = goods;
  }

  @Override
  public void doClick(View view) {
    goods.onClick(view);
  }
}

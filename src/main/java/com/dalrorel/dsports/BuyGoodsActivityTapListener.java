/*
 * Passes debounced clicks on a bound BuyGoodsActivity view straight to BuyGoodsActivity.onClick
 * with that view, so both BuyGoodsActivity listeners end in the same handler.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyGoodsActivityTapListener extends DebouncingOnClickListener {
  final BuyGoodsActivity$$ViewBinder.BuyGoodsActivityUnbinder unbinder;
  final BuyGoodsActivity target;

  BuyGoodsActivityTapListener(BuyGoodsActivity$$ViewBinder.BuyGoodsActivityUnbinder unbinder, BuyGoodsActivity target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}

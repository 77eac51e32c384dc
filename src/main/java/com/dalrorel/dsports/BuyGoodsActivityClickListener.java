/*
 * Forwards each click on a view bound in BuyGoodsActivity to its onClick with the clicked view;
 * the ButterKnife debouncing base drops repeat clicks that arrive before it re-enables itself.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyGoodsActivityClickListener extends DebouncingOnClickListener {
  final BuyGoodsActivity$$ViewBinder.BuyGoodsActivityUnbinder unbinder;
  final BuyGoodsActivity target;

  BuyGoodsActivityClickListener(BuyGoodsActivity$$ViewBinder.BuyGoodsActivityUnbinder unbinder, BuyGoodsActivity target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}

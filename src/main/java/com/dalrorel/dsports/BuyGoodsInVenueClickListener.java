/*
 * Forwards debounced clicks to BuyGoodsInVuenen.onClick, which takes no argument, so the view
 * passed to doClick is dropped and the handler cannot tell which bound view was tapped.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyGoodsInVenueClickListener extends DebouncingOnClickListener {
  final BuyGoodsInVuenen$$ViewBinder.BuyGoodsInVuenenUnbinder unbinder;
  final BuyGoodsInVuenen target;

  BuyGoodsInVenueClickListener(BuyGoodsInVuenen$$ViewBinder.BuyGoodsInVuenenUnbinder unbinder, BuyGoodsInVuenen target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick();
  }
}

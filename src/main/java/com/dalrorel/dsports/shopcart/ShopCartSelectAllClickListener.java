/*
 * Routes debounced clicks to the shop cart activity's onViewClicked; ButterKnife drops a click
 * right after another.
 */
package com.dalrorel.dsports.shopcart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener; surviving clicks go to the activity's onViewClicked.
 */
class ShopCartSelectAllClickListener extends DebouncingOnClickListener {
  final ShopCartActivity$$ViewBinder.ShopCartBinding bindings;

  final ShopCartActivity activity;

  ShopCartSelectAllClickListener(ShopCartActivity$$ViewBinder.ShopCartBinding bindings, ShopCartActivity activity) {
    super();
    this.bindings = bindings;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The handler shared by all three shop cart listeners; only the view shows which fired.
    activity.onViewClicked(view);
  }
}

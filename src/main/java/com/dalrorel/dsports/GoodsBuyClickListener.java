/*
 * Forwards clicks from a view wired by the goods-buy binder to GoodsBuyActivity.onClick, after the
 * debouncing base class has filtered out rapid repeat clicks.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsBuyClickListener extends DebouncingOnClickListener {
  final GoodsBuyActivity$$ViewBinder.GoodsBuyBindings holder;

  final GoodsBuyActivity activity;

  GoodsBuyClickListener(GoodsBuyActivity$$ViewBinder.GoodsBuyBindings holder, GoodsBuyActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}

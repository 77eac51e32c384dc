package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDialogClickListener extends DebouncingOnClickListener {
  final GoodsDialogActivity$$ViewBinder.ViewUnbinder unbinder;
  final GoodsDialogActivity target;

  GoodsDialogClickListener(GoodsDialogActivity$$ViewBinder.ViewUnbinder unbinder, GoodsDialogActivity target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick();
  }

}

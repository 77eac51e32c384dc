/*
 * Butter Knife click binding for the goods dialog: the base class ignores rapid repeat clicks and
 * calls doClick for the others.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDialogClickListener extends DebouncingOnClickListener {
  final GoodsDialogActivity$$ViewBinder.GoodsDialogBindings unbinder;
  final GoodsDialogActivity target;

  GoodsDialogClickListener(GoodsDialogActivity$$ViewBinder.GoodsDialogBindings unbinder, GoodsDialogActivity target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not passed on.
    target.onClick();
  }

}

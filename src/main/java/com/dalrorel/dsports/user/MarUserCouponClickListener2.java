/*
 * Forwards each click that gets through Butter Knife's debouncing base class straight to the
 * coupon activity's onClick, handing over the tapped view unchanged.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarUserCouponClickListener2 extends DebouncingOnClickListener {
  final MarUserCouponActivity$$ViewBinder.CouponBindings viewBinder;
  final MarUserCouponActivity target;

  MarUserCouponClickListener2(MarUserCouponActivity$$ViewBinder.CouponBindings viewBinder, MarUserCouponActivity target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}

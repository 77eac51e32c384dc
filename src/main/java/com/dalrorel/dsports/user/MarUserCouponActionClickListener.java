/*
 * Debounced click handler for the coupon activity: Butter Knife's debouncing base class filters
 * rapid repeat taps, and each click that passes is forwarded unchanged to the activity's onClick.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarUserCouponActionClickListener extends DebouncingOnClickListener {
  final MarUserCouponActivity$$ViewBinder.CouponBindings viewBinder;
  final MarUserCouponActivity target;

  MarUserCouponActionClickListener(MarUserCouponActivity$$ViewBinder.CouponBindings viewBinder, MarUserCouponActivity target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}

/*
 * Forwards a debounced click to the coupon list activity's onClick. The activity's single click
 * handler then chooses the action from the view it receives.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayCouponClickListener extends DebouncingOnClickListener {
  final PayCouponListActivity$$ViewBinder.PayCouponListActivityUnbinder binder;

  final PayCouponListActivity owner;

  PayCouponClickListener(
      PayCouponListActivity$$ViewBinder.PayCouponListActivityUnbinder binder,
      PayCouponListActivity owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View view) {
    owner.onClick(view);
  }
}

/*
 * Debounced click listener that forwards each accepted click, together with its view, to
 * PayCouponListActivity.onClick. It also keeps the binder that created it.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayCouponListClickListener extends DebouncingOnClickListener {
  final PayCouponListActivity$$ViewBinder.PayCouponListActivityUnbinder binder;

  final PayCouponListActivity activity;

  PayCouponListClickListener(PayCouponListActivity$$ViewBinder.PayCouponListActivityUnbinder binder,
      PayCouponListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}

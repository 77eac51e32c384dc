/*
 * Debounced click listener that hands each accepted click on its view to
 * MarUserCouponActivity.onClick, keeping the bindings object alongside the activity.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarUserCouponClickListener3 extends DebouncingOnClickListener {
  final MarUserCouponActivity$$ViewBinder.CouponBindings binding;

  final MarUserCouponActivity activity;

  MarUserCouponClickListener3(MarUserCouponActivity$$ViewBinder.CouponBindings binding, MarUserCouponActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

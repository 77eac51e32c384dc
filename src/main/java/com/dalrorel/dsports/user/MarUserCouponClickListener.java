/*
 * Debounced click listener that forwards each accepted tap to MarUserCouponActivity.onClick,
 * holding the coupon binding that created it and the target activity.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarUserCouponClickListener extends DebouncingOnClickListener {

  final MarUserCouponActivity$$ViewBinder.CouponBindings binding;
  final MarUserCouponActivity activity;

  MarUserCouponClickListener(MarUserCouponActivity$$ViewBinder.CouponBindings binding,
      MarUserCouponActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

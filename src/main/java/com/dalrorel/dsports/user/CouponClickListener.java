/*
 * Passes a debounced click on to the coupon activity's onClick, so several quick taps reach it
 * only once; the bindings object is kept alongside the activity.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponClickListener extends DebouncingOnClickListener {
    final MarUserCouponActivity$$ViewBinder.CouponBindings binder;
    final MarUserCouponActivity activity;

    CouponClickListener(MarUserCouponActivity$$ViewBinder.CouponBindings bindings, MarUserCouponActivity couponActivity) {
        binder = bindings;
        activity = couponActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

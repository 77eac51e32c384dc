/*
 * Forwards debounced clicks from a view bound in CouponListActivity to the activity's onClick,
 * which is where the real handling lives.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding: rapid repeat taps reach the screen's handler only once.
 */
class CouponListButtonListener extends DebouncingOnClickListener {
  final CouponListActivity$$ViewBinder.CouponListActivityUnbinder binder;
  final CouponListActivity activity;

  CouponListButtonListener(CouponListActivity$$ViewBinder.CouponListActivityUnbinder binder, CouponListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed unchanged, letting onClick tell this button from the screen's other bound
    // views.
    activity.onClick(view);
  }
}

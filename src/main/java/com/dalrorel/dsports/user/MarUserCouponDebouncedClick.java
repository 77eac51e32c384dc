/*
 * Forwards clicks on a MarUserCouponActivity view to the activity's onClick. The
 * DebouncingOnClickListener base drops repeat clicks that arrive before it re-enables itself, and
 * calls doClick only for the first.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarUserCouponDebouncedClick extends DebouncingOnClickListener {
  final MarUserCouponActivity$$ViewBinder.CouponBindings viewHolder;
  final MarUserCouponActivity activity;
  MarUserCouponDebouncedClick(MarUserCouponActivity$$ViewBinder.CouponBindings viewHolder, MarUserCouponActivity activity) {
    this.viewHolder = viewHolder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

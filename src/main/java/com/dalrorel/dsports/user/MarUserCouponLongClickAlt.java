/*
 * Sends long clicks on a MarUserCouponActivity view to onViewLongClick. Its boolean goes back to
 * Android, where true consumes the event and false lets a normal click follow.
 */
package com.dalrorel.dsports.user;

import android.view.View;

class MarUserCouponLongClickAlt implements View.OnLongClickListener {
  final MarUserCouponActivity$$ViewBinder.CouponBindings viewHolder;
  final MarUserCouponActivity activity;
  MarUserCouponLongClickAlt(MarUserCouponActivity$$ViewBinder.CouponBindings viewHolder, MarUserCouponActivity activity) {
    this.viewHolder = viewHolder;
    this.activity = activity;
  }

  @Override
  public boolean onLongClick(View view) {
    return activity.onViewLongClick(view);
  }
}

/*
 * Forwards clicks bound for DsOrderListActivity to its onClick(View), passing the view so the
 * activity can tell controls apart. The ButterKnife debouncing base sits in front and filters
 * rapid repeat taps.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DsOrderClickListener extends DebouncingOnClickListener {
  final DsOrderListActivity$$ViewBinder.DsOrderListActivityUnbinder holder;
  final DsOrderListActivity activity;

  DsOrderClickListener(DsOrderListActivity$$ViewBinder.DsOrderListActivityUnbinder holder, DsOrderListActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}

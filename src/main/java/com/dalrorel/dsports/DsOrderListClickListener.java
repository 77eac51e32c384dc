/*
 * Debouncing click listener that forwards each accepted click on a DsOrderListActivity view to the
 * activity's onClick(View), passing the clicked view.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DsOrderListClickListener extends DebouncingOnClickListener {
  final DsOrderListActivity$$ViewBinder.DsOrderListActivityUnbinder binder;

  final DsOrderListActivity activity;

  DsOrderListClickListener(DsOrderListActivity$$ViewBinder.DsOrderListActivityUnbinder binder, DsOrderListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

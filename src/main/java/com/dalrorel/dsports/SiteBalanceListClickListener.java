/*
 * Debounced click listener that passes the clicked view to SiteBalanceListActivity.onClick, so the
 * activity learns which view fired. It also stores the view binding that created it.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SiteBalanceListClickListener extends DebouncingOnClickListener {
  final SiteBalanceListActivity$$ViewBinder.SiteBalanceListViewBinding binder;

  final SiteBalanceListActivity activity;

  SiteBalanceListClickListener(final SiteBalanceListActivity$$ViewBinder.SiteBalanceListViewBinding binder, final SiteBalanceListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onClick(p);
  }
}

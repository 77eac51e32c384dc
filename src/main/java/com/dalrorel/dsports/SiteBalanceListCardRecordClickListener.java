/*
 * Sends each click allowed through by DebouncingOnClickListener to SiteBalanceListActivity.onClick
 * with the view; it also holds the SiteBalanceListViewBinding, but doClick reads only the target.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SiteBalanceListCardRecordClickListener extends DebouncingOnClickListener {
  final SiteBalanceListActivity$$ViewBinder.SiteBalanceListViewBinding binder;

  final SiteBalanceListActivity target;

   SiteBalanceListCardRecordClickListener(SiteBalanceListActivity$$ViewBinder.SiteBalanceListViewBinding binder, SiteBalanceListActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}

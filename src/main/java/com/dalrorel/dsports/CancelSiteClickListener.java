/*
 * Forwards a tap on a bound view to CancelSiteActivity.onClick, with ButterKnife's
 * DebouncingOnClickListener dropping further taps that arrive in quick succession.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelSiteClickListener extends DebouncingOnClickListener {
  final CancelSiteActivity$$ViewBinder.CancelSiteBinding binder;

  final CancelSiteActivity activity;

  CancelSiteClickListener(CancelSiteActivity$$ViewBinder.CancelSiteBinding binder, CancelSiteActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

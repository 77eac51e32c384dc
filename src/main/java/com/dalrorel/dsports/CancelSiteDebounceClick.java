/*
 * Relays a Butter Knife debounced click to CancelSiteActivity.onClick, so quick repeat taps on the
 * bound view are dropped before they reach the activity.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelSiteDebounceClick extends DebouncingOnClickListener {
  final CancelSiteActivity$$ViewBinder.CancelSiteBinding binder;
  final CancelSiteActivity activity;

  CancelSiteDebounceClick(CancelSiteActivity$$ViewBinder.CancelSiteBinding binder, CancelSiteActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

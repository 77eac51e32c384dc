/*
 * Forwards clicks from a view wired by the site activity's binder to
 * CallServiceSiteActivity.onClick, after the debouncing base class has filtered out rapid repeat
 * clicks.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallServiceSiteClickListener2 extends DebouncingOnClickListener {
  final CallServiceSiteActivity$$ViewBinder.SiteActivityUnbinder holder;

  final CallServiceSiteActivity activity;

  CallServiceSiteClickListener2(CallServiceSiteActivity$$ViewBinder.SiteActivityUnbinder holder, CallServiceSiteActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}

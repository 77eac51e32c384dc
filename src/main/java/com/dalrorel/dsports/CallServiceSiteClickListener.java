/*
 * Forwards debounced clicks to the call-service site activity's onClick. The ButterKnife base
 * class filters rapid repeat taps, so each accepted click calls the activity's onClick once.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The unbinder reference is held next to the target, but only the target is used when a click is
 * handled.
 */
class CallServiceSiteClickListener extends DebouncingOnClickListener {
  final CallServiceSiteActivity$$ViewBinder.SiteActivityUnbinder unbinder;
  final CallServiceSiteActivity target;

  CallServiceSiteClickListener(CallServiceSiteActivity$$ViewBinder.SiteActivityUnbinder unbinder, CallServiceSiteActivity callServiceSiteActivity) {
    this.unbinder = unbinder;
    this.target = callServiceSiteActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}

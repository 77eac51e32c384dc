/*
 * Forwards clicks on bound GrantSiteBookActivity views to the activity's onClick, with
 * ButterKnife's debouncing base class stopping rapid repeat taps from running the action twice.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GrantSiteBookClickListener extends DebouncingOnClickListener {
  final GrantSiteBookActivity$$ViewBinder.GrantSiteBookBinding holder;
  final GrantSiteBookActivity activity;

  GrantSiteBookClickListener(
    GrantSiteBookActivity$$ViewBinder.GrantSiteBookBinding holder, GrantSiteBookActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

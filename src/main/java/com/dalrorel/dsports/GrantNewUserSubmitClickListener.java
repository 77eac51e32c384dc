/*
 * Click glue that GrantNewUserActivity's generated binder creates with itself and the activity.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder: repeat taps are dropped before the tapped view reaches
 * GrantNewUserActivity.onClick.
 */
class GrantNewUserSubmitClickListener extends DebouncingOnClickListener {
  /**
   * Kept but never read by doClick.
   */
  final GrantNewUserActivity$$ViewBinder.NewUserViewUnbinder binder;

  final GrantNewUserActivity activity;

  GrantNewUserSubmitClickListener(GrantNewUserActivity$$ViewBinder.NewUserViewUnbinder binder, GrantNewUserActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity's single handler receives every view bound to this listener, so it must check
    // which view was tapped.
    activity.onClick(view);
  }
}

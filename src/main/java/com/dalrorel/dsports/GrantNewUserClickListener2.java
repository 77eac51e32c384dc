package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder: repeat taps are dropped before the tapped view reaches
 * GrantNewUserActivity.onClick.
 */
class GrantNewUserClickListener2 extends DebouncingOnClickListener {
  final GrantNewUserActivity$$ViewBinder.NewUserViewUnbinder binder;

  final GrantNewUserActivity activity;

  GrantNewUserClickListener2(GrantNewUserActivity$$ViewBinder.NewUserViewUnbinder binder, GrantNewUserActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

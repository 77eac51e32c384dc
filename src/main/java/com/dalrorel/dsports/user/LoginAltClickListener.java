/*
 * Debounced click listener that passes the clicked view to LoginActivity.onClick, holding the
 * login binding alongside the target activity.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginAltClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder.LoginUnbinder binder;

  final LoginActivity activity;

  LoginAltClickListener(LoginActivity$$ViewBinder.LoginUnbinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

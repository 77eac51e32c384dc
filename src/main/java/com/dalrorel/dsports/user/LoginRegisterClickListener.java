/*
 * Debounced click listener for LoginActivity: ButterKnife's base class filters rapid repeat taps,
 * and each accepted click goes to LoginActivity.onClick with the tapped view.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginRegisterClickListener extends DebouncingOnClickListener {

  final LoginActivity$$ViewBinder.LoginUnbinder binding;
  final LoginActivity activity;

  LoginRegisterClickListener(LoginActivity$$ViewBinder.LoginUnbinder binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

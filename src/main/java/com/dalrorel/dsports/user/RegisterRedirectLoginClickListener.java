/*
 * A debounced click listener that hands the pressed view to RegisterActivity.onClick(View), so the
 * activity's one handler decides what this view's click does.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterRedirectLoginClickListener extends DebouncingOnClickListener {
  final RegisterActivity$$ViewBinder.RegisterActivityBindings binder;

  final RegisterActivity activity;

  RegisterRedirectLoginClickListener(RegisterActivity$$ViewBinder.RegisterActivityBindings binder, RegisterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

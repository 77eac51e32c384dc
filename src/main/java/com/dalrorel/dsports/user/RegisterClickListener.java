/*
 * Debounced click listener for the register button: doClick passes the clicked view to
 * RegisterActivity.onClick, whose switch on the view id decides the action; the bindings object is
 * only held.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListener extends DebouncingOnClickListener {
  final RegisterActivity$$ViewBinder.RegisterActivityBindings binding;

  final RegisterActivity activity;

  RegisterClickListener(RegisterActivity$$ViewBinder.RegisterActivityBindings binding, RegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

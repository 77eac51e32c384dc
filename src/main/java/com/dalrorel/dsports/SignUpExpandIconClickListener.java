/*
 * Debounced click binding that forwards each click on its view to SingUpActivityActivity.onClick
 * with that view, so the activity's one handler decides the action; the unbinder is only stored.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpExpandIconClickListener extends DebouncingOnClickListener {
  final SingUpActivityActivity$$ViewBinder.ViewUnbinder binder;

  final SingUpActivityActivity activity;

  SignUpExpandIconClickListener(SingUpActivityActivity$$ViewBinder.ViewUnbinder binder, SingUpActivityActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}

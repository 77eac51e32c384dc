/*
 * Debounced click binding that forwards each click on its view to SignUpMatchActivity.onClick with
 * that view, so the activity's shared handler decides the action; the unbinder is only stored.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpMatchExpandIconClickListener extends DebouncingOnClickListener {
  final SignUpMatchActivity$$ViewBinder.InnerUnbinder finder;
  final SignUpMatchActivity activity;

  SignUpMatchExpandIconClickListener(SignUpMatchActivity$$ViewBinder.InnerUnbinder finder,
      SignUpMatchActivity activity) {
    this.finder = finder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

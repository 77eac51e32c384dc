/*
 * Debounced click binding that forwards each click on its view to SignUpMatchActivity.onClick with
 * that view, so the activity's shared handler decides the action; the unbinder is only stored.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpMatchBackClickListener extends DebouncingOnClickListener {
  final SignUpMatchActivity$$ViewBinder.InnerUnbinder holder;
  final SignUpMatchActivity activity;

  SignUpMatchBackClickListener(
    SignUpMatchActivity$$ViewBinder.InnerUnbinder holder, SignUpMatchActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

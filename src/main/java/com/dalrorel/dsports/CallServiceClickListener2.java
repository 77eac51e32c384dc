/*
 * Relays a debounced click to CallServiceActivity.onClick, which decides the action from the
 * clicked view.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallServiceClickListener2 extends DebouncingOnClickListener {
  final CallServiceActivity$$ViewBinder.ActivityUnbinder binder;

  final CallServiceActivity owner;

  CallServiceClickListener2(CallServiceActivity$$ViewBinder.ActivityUnbinder binder,
      CallServiceActivity owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View view) {
    // The ButterKnife base class filters quick repeat taps before this call is made.
    owner.onClick(view);
  }
}

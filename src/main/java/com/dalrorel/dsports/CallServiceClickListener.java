/*
 * Debounced click listener that forwards each accepted click, together with the clicked view, to
 * CallServiceActivity.onClick. DebouncingOnClickListener drops rapid repeat clicks before doClick
 * runs.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallServiceClickListener extends DebouncingOnClickListener {
  final CallServiceActivity$$ViewBinder.ActivityUnbinder binder;

  final CallServiceActivity activity;

  CallServiceClickListener(CallServiceActivity$$ViewBinder.ActivityUnbinder binder, CallServiceActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}

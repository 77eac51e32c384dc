package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced: a second tap before the main thread re-enables clicks is dropped.
 */
class CallServiceClickListener extends DebouncingOnClickListener {
  final CallServiceActivity$$ViewBinder.ActivityUnbinder unbinder;
  final CallServiceActivity target;

  CallServiceClickListener(CallServiceActivity$$ViewBinder.ActivityUnbinder unbinder, CallServiceActivity target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  /**
   * The activity's onClick must tell this view apart by id.
   */
  @Override public void doClick(View view) {
    target.onClick(view);
  }
}

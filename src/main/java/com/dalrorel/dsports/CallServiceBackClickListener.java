/*
 * Sends a debounced click from a bound view to the call-service activity's onClick. The base class
 * drops rapid repeat clicks before doClick runs.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallServiceBackClickListener extends DebouncingOnClickListener {
  final CallServiceActivity$$ViewBinder.ActivityUnbinder binder;

  final CallServiceActivity owner;

  CallServiceBackClickListener(CallServiceActivity$$ViewBinder.ActivityUnbinder binder,
      CallServiceActivity owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View view) {
    // The activity's onClick receives the view, so it can tell which bound view was tapped.
    owner.onClick(view);
  }
}

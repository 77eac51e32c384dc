/*
 * Debounced click handler for the password recovery screen; the base class drops rapid repeat
 * clicks, and each remaining click goes with its view to the activity's onClick.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPasswordDebouncedClickListener
    extends DebouncingOnClickListener {
  final FindPasswordActivity activity;

  final FindPasswordActivity$$ViewBinder.FindPasswordViewHolder binder;

  FindPasswordDebouncedClickListener(FindPasswordActivity$$ViewBinder.FindPasswordViewHolder binder,
      FindPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
      activity.onClick(p0);
  }
}

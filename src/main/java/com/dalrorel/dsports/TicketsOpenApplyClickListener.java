/*
 * Forwards clicks to TicketsActivity.onClick with the clicked view; Butterknife's
 * DebouncingOnClickListener first drops clicks that follow too closely on a previous one.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TicketsOpenApplyClickListener extends DebouncingOnClickListener {
  final TicketsActivity$$ViewBinder.TicketsBinding binder;

  final TicketsActivity activity;

  TicketsOpenApplyClickListener(TicketsActivity$$ViewBinder.TicketsBinding binder, TicketsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

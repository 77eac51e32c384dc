/*
 * Relays a Butter Knife debounced click to TicketsDetailActivity.onClick with the clicked view, so
 * quick repeat taps on the bound view are dropped before the activity.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TicketsDetailBinderClick extends DebouncingOnClickListener {
  final TicketsDetailActivity$$ViewBinder.DetailBinding binder;
  final TicketsDetailActivity activity;

  TicketsDetailBinderClick(TicketsDetailActivity$$ViewBinder.DetailBinding binder, TicketsDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Sends a debounced click from a bound view to TicketsDetailActivity.onClick, passing the view
 * along; it has the same target as the activity's other click relays.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TicketsDetailButtonClick extends DebouncingOnClickListener {
  final TicketsDetailActivity$$ViewBinder.DetailBinding binder;
  final TicketsDetailActivity activity;

  TicketsDetailButtonClick(TicketsDetailActivity$$ViewBinder.DetailBinding binder, TicketsDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

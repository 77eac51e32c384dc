/*
 * Forwards a debounced click to TicketsDetailActivity.onClick with that view, after Butter Knife's
 * base class filters out rapid repeat clicks so one tap is handled.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TicketsDetailDebounceClick extends DebouncingOnClickListener {
  final TicketsDetailActivity$$ViewBinder.DetailBinding binder;
  final TicketsDetailActivity activity;

  TicketsDetailDebounceClick(TicketsDetailActivity$$ViewBinder.DetailBinding binder, TicketsDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

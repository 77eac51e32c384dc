/*
 * A debounced click listener that passes the clicked view on to TicketsHistoryActivity.onClick.
 * The base class drops rapid repeat clicks, and the unbinder that created it is kept with it.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TicketsHistoryClickListener extends DebouncingOnClickListener {
  final TicketsHistoryActivity$$ViewBinder.TicketsHistoryViewUnbinder binder;
  final TicketsHistoryActivity activity;
  TicketsHistoryClickListener(TicketsHistoryActivity$$ViewBinder.TicketsHistoryViewUnbinder binder,TicketsHistoryActivity activity){
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

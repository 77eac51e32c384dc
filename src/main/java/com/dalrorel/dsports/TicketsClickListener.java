/*
 * Click listener for TicketsActivity that forwards each accepted click to the activity's onClick.
 * Clicks in quick succession are dropped by ButterKnife's debouncing base class.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TicketsClickListener extends DebouncingOnClickListener {
  final TicketsActivity$$ViewBinder.TicketsBinding target;
  final TicketsActivity activity;

  TicketsClickListener(TicketsActivity$$ViewBinder.TicketsBinding finder, TicketsActivity activity) {
    this.target = finder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

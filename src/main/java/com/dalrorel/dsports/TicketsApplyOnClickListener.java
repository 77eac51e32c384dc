/*
 * Forwards clicks from a view wired by the ticket-application binder to
 * TicketsApplyActivity.onClick, after the debouncing base class has filtered out rapid repeat
 * clicks.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TicketsApplyOnClickListener extends DebouncingOnClickListener {
  final TicketsApplyActivity$$ViewBinder.ApplyBinding holder;

  final TicketsApplyActivity activity;

  TicketsApplyOnClickListener(TicketsApplyActivity$$ViewBinder.ApplyBinding holder, TicketsApplyActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}

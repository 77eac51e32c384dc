/*
 * Debounced click listener that forwards the tapped view to TicketsPayActivity.onClick. It holds
 * the BoundViews binder that created it.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TicketsPayClickListener2 extends DebouncingOnClickListener {
  final TicketsPayActivity$$ViewBinder.BoundViews binder;

  final TicketsPayActivity activity;

  TicketsPayClickListener2(final TicketsPayActivity$$ViewBinder.BoundViews binder, final TicketsPayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onClick(p);
  }
}

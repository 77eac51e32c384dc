/*
 * Delegates debounced clicks to TicketsPayActivity.onClick, passing the clicked view; the
 * BoundViews binder is stored, but doClick does not use it.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TicketsPayClickListener3 extends DebouncingOnClickListener {
  final TicketsPayActivity target;

  final TicketsPayActivity$$ViewBinder.BoundViews binder;

   TicketsPayClickListener3(TicketsPayActivity$$ViewBinder.BoundViews binder, TicketsPayActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}

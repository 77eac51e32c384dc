/*
 * Passes a debounced click from a bound view on the ticket booking screen to
 * TicketBookActivity.onClick, which handles it by view.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TicketBookBackClickListener extends DebouncingOnClickListener {
  final TicketBookActivity$$ViewBinder.TicketBookBinding binder;

  final TicketBookActivity owner;

  TicketBookBackClickListener(TicketBookActivity$$ViewBinder.TicketBookBinding binder,
      TicketBookActivity owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View view) {
    owner.onClick(view);
  }
}

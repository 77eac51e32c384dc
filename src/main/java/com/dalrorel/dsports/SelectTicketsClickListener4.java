/*
 * Sends a debounced click from a bound view to the ticket selection activity's onClick, which
 * handles it by view.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectTicketsClickListener4 extends DebouncingOnClickListener {
  final SelectTicketsActivity$$ViewBinder.InnerUnbinder binder;

  final SelectTicketsActivity owner;

  SelectTicketsClickListener4(SelectTicketsActivity$$ViewBinder.InnerUnbinder binder,
      SelectTicketsActivity owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View view) {
    owner.onClick(view);
  }
}

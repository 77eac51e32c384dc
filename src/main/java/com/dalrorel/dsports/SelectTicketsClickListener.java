/*
 * Debounced click listener that forwards each accepted click, together with its view, to
 * SelectTicketsActivity.onClick. Repeat clicks in quick succession are dropped.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectTicketsClickListener extends DebouncingOnClickListener {
  final SelectTicketsActivity$$ViewBinder.InnerUnbinder binder;

  final SelectTicketsActivity activity;

  SelectTicketsClickListener(SelectTicketsActivity$$ViewBinder.InnerUnbinder binder,
      SelectTicketsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}

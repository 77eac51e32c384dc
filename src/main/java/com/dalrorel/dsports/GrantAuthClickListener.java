/*
 * Forwards each click on a bound view to GrantAuthActivity.onClick, passing the clicked view; the
 * butterknife base class collapses rapid repeated taps into one doClick.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GrantAuthClickListener extends DebouncingOnClickListener {
  final GrantAuthActivity$$ViewBinder.GrantAuthActivityUnbinder binder;
  final GrantAuthActivity activity;

  GrantAuthClickListener(GrantAuthActivity$$ViewBinder.GrantAuthActivityUnbinder binder, GrantAuthActivity finder) {
    this.binder = binder;
    this.activity = finder;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

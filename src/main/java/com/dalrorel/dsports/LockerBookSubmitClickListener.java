/*
 * Forwards each click on a bound view to LockerBookFragment.onClick, passing the clicked view; the
 * butterknife base class collapses rapid repeated taps into one doClick.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LockerBookSubmitClickListener extends DebouncingOnClickListener {
  final LockerBookFragment$$ViewBinder.LockerBookUnbinder binder;
  final LockerBookFragment fragment;

  LockerBookSubmitClickListener(LockerBookFragment$$ViewBinder.LockerBookUnbinder binder, LockerBookFragment finder) {
    this.binder = binder;
    this.fragment = finder;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}

/*
 * Forwards a debounced click from a bound view to LockerBookFragment.onClick with that view, after
 * Butter Knife's base class filters out rapid repeat clicks.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LockerBookClickListener extends DebouncingOnClickListener {
  final LockerBookFragment$$ViewBinder.LockerBookUnbinder binder;
  final LockerBookFragment fragment;

  LockerBookClickListener(LockerBookFragment$$ViewBinder.LockerBookUnbinder binder, LockerBookFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}

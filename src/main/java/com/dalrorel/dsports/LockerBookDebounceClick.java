/*
 * Passes a debounced click to LockerBookFragment.onClick, the same target as the fragment's other
 * click relay; repeat clicks in quick succession are dropped first.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LockerBookDebounceClick extends DebouncingOnClickListener {
  final LockerBookFragment$$ViewBinder.LockerBookUnbinder binder;
  final LockerBookFragment fragment;

  LockerBookDebounceClick(LockerBookFragment$$ViewBinder.LockerBookUnbinder binder, LockerBookFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}

package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click, with the clicked view, to LockerFragment.onClick.
 */
class LockerFragmentClickListener2 extends DebouncingOnClickListener {
  final LockerFragment$$ViewBinder.LockerUnbinder binder;

  final LockerFragment target;

   LockerFragmentClickListener2(LockerFragment$$ViewBinder.LockerUnbinder binder, LockerFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}

/*
 * Click glue that LockerFragment's generated binder creates with itself and the fragment.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click, with the clicked view, to LockerFragment.onClick.
 */
class LockerFragmentBuyClickListener extends DebouncingOnClickListener {
  /**
   * Only stored; doClick does not use it.
   */
  final LockerFragment$$ViewBinder.LockerUnbinder binder;

  final LockerFragment target;

   LockerFragmentBuyClickListener(LockerFragment$$ViewBinder.LockerUnbinder binder, LockerFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The fragment's one handler serves every view bound here.
    target.onClick(view);
  }
}

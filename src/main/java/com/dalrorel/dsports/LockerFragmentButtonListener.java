/*
 * Debounced click listener that forwards the tapped view to LockerFragment.onClick. Its code is
 * the same as LockerFragmentClickListener's, and it takes the same binder type.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LockerFragmentButtonListener extends DebouncingOnClickListener {
  final LockerFragment$$ViewBinder.LockerUnbinder binder;

  final LockerFragment fragment;

  LockerFragmentButtonListener(final LockerFragment$$ViewBinder.LockerUnbinder binder, final LockerFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p) {
    fragment.onClick(p);
  }
}

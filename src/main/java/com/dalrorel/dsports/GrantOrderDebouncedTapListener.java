/*
 * Second debounced handler for the grant order screen; it passes the clicked view to the same
 * activity onClick, so that one method decides what happens.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GrantOrderDebouncedTapListener
    extends DebouncingOnClickListener {
  final GrantOrderActivity activity;

  final GrantOrderActivity$$ViewBinder.GrantOrderBinding binder;

  GrantOrderDebouncedTapListener(GrantOrderActivity$$ViewBinder.GrantOrderBinding binder,
      GrantOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
      activity.onClick(p0);
  }
}

/*
 * Sends a debounced click to GrantCancelOrderActivity.onClick with the tapped view, so a rapid
 * second tap is dropped rather than running the activity's click handling a second time.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GrantCancelOrderGoClickListener extends DebouncingOnClickListener {
  final GrantCancelOrderActivity$$ViewBinder.CancelOrderViewUnbinder binder;

  final GrantCancelOrderActivity activity;

  GrantCancelOrderGoClickListener(final GrantCancelOrderActivity$$ViewBinder.CancelOrderViewUnbinder binder, final GrantCancelOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onClick(p);
  }
}

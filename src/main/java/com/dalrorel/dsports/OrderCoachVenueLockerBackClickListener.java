/*
 * Click glue built by OrderCoachVenueLockerActivity's generated binder, holding that binder and
 * the target activity.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced. Passes the tapped view to OrderCoachVenueLockerActivity.onClick, which tells buttons
 * apart by it.
 */
class OrderCoachVenueLockerBackClickListener extends DebouncingOnClickListener {
  /**
   * Stored only; doClick never reads it.
   */
  final OrderCoachVenueLockerActivity$$ViewBinder.ActivityUnbinder binder;

  final OrderCoachVenueLockerActivity activity;

  OrderCoachVenueLockerBackClickListener(final OrderCoachVenueLockerActivity$$ViewBinder.ActivityUnbinder binder, final OrderCoachVenueLockerActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    // There is no check before this call, so each view using this listener reaches the same
    // handler.
    activity.onClick(p);
  }
}

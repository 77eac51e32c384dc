/*
 * Passes debounced clicks on views bound by OrderCoachVenueLockerActivity's ViewBinder to the
 * activity's onClick, with the clicked view so the activity can branch on its id.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderCoachVenueLockerClickListener extends DebouncingOnClickListener {
    final OrderCoachVenueLockerActivity$$ViewBinder.ActivityUnbinder binding;
    final OrderCoachVenueLockerActivity activity;

    @Override
    public void doClick(View view) {
        // Called by the ButterKnife base class after its debounce check, so a fast double tap
        // reaches the activity once.
        activity.onClick(view);
    }

    OrderCoachVenueLockerClickListener(OrderCoachVenueLockerActivity$$ViewBinder.ActivityUnbinder activityUnbinder, OrderCoachVenueLockerActivity orderCoachVenueLockerActivity) {
        this.binding = activityUnbinder;
        this.activity = orderCoachVenueLockerActivity;
    }
}

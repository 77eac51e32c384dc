/*
 * Sends a debounced click to VenueDetailInfoView.onClick, the same handler that BackClickBinding,
 * CoachClickBinding and PhoneClickBinding call, so the tapped view passed along is the only thing
 * that differs between them.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyCardClickBinding extends DebouncingOnClickListener {
    final VenueDetailInfoView$$ViewBinder.ViewUnbinder binder;
    final VenueDetailInfoView view;

    BuyCardClickBinding(VenueDetailInfoView$$ViewBinder.ViewUnbinder binder, VenueDetailInfoView venueDetailInfoView) {
        this.binder = binder;
        this.view = venueDetailInfoView;
    }

    @Override
    public void doClick(View v) {
        view.onClick(v);
    }
}

/*
 * Relays a debounced tap on the address view to the owning VenueDetailInfoView's onClick, passing
 * the tapped view along. Repeat taps before clicks are re-enabled are dropped, and the binding
 * field is never read.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressClickBinding extends DebouncingOnClickListener {
    final VenueDetailInfoView$$ViewBinder.ViewUnbinder binding;
    final VenueDetailInfoView view;

    AddressClickBinding(final VenueDetailInfoView$$ViewBinder.ViewUnbinder viewUnbinder, final VenueDetailInfoView venueDetailInfoView) {
        this.binding = viewUnbinder;
        this.view = venueDetailInfoView;
    }

    @Override
    public void doClick(View view) {
        // this.view is the VenueDetailInfoView that owns the binding, not the clicked view.
        this.view.onClick(view);
    }
}

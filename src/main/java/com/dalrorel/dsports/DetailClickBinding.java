/*
 * Relays a debounced tap on the detail view to the owning VenueDetailInfoView's onClick, passing
 * the tapped view along. Repeat taps before clicks are re-enabled are dropped, and the binding is
 * not read.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailClickBinding extends DebouncingOnClickListener {
    final VenueDetailInfoView$$ViewBinder.ViewUnbinder binding;
    final VenueDetailInfoView view;

    DetailClickBinding(final VenueDetailInfoView$$ViewBinder.ViewUnbinder viewUnbinder, final VenueDetailInfoView venueDetailInfoView) {
        this.binding = viewUnbinder;
        this.view = venueDetailInfoView;
    }

    @Override
    public void doClick(View view) {
        // this.view is the owning VenueDetailInfoView. The bare parameter is the clicked view.
        this.view.onClick(view);
    }
}

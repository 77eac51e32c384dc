/*
 * Routes a debounced click to VenueDetailInfoView.onClick, passing on the tapped view.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickBinding extends DebouncingOnClickListener {
    final VenueDetailInfoView$$ViewBinder.ViewUnbinder binding;
    final VenueDetailInfoView view;

    BackClickBinding(final VenueDetailInfoView$$ViewBinder.ViewUnbinder viewUnbinder, final VenueDetailInfoView venueDetailInfoView) {
        this.binding = viewUnbinder;
        this.view = venueDetailInfoView;
    }

    @Override
    public void doClick(View view) {
        // this.view is needed here because the parameter named view shadows the field; the bare
        // name would be the tapped control.
        this.view.onClick(view);
    }
}

/*
 * Sends a debounced click to VenueDetailInfoView.onClick.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachClickBinding extends DebouncingOnClickListener {
    final VenueDetailInfoView$$ViewBinder.ViewUnbinder binder;
    final VenueDetailInfoView view;

    CoachClickBinding(VenueDetailInfoView$$ViewBinder.ViewUnbinder binder, VenueDetailInfoView venueDetailInfoView) {
        this.binder = binder;
        this.view = venueDetailInfoView;

    }

    @Override
    public void doClick(View v) {
        // The parameter is named v, so view here is the field, the VenueDetailInfoView, and v is
        // the tapped control.
        view.onClick(v);
    }
}

/*
 * Debounced click binding that passes clicks on its view to VenueDetailInfoView.onClick, handing
 * over the clicked view; the unbinder is kept in a field but never called here.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopClickBinding extends DebouncingOnClickListener {
    final VenueDetailInfoView$$ViewBinder.ViewUnbinder binder;
    final VenueDetailInfoView view;

    ShopClickBinding(VenueDetailInfoView$$ViewBinder.ViewUnbinder binder, VenueDetailInfoView venueDetailInfoView) {
        this.binder = binder;
        this.view = venueDetailInfoView;
    }

    @Override
    public void doClick(View v) {
        view.onClick(v);
    }
}

/*
 * Debounced click binding that calls VenueDetailTopFragment's no-argument onClick on each click,
 * so the clicked view is dropped and the fragment cannot tell which control fired; the unbinder is
 * only stored.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VenueDetailTopPreClickListener extends DebouncingOnClickListener {
    final /* synthetic */ VenueDetailTopFragment$$ViewBinder.TopFragmentUnbinder unbinder;
    final /* synthetic */ VenueDetailTopFragment fragment;

    VenueDetailTopPreClickListener(final VenueDetailTopFragment$$ViewBinder.TopFragmentUnbinder topFragmentUnbinder, final VenueDetailTopFragment venueDetailTopFragment) {
        unbinder = topFragmentUnbinder;
        fragment = venueDetailTopFragment;
    }

    @Override
    public void doClick(final View view) {
        fragment.onClick();
    }
}

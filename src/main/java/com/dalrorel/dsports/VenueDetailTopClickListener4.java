package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to the fragment's onClick; the ButterKnife base ignores further clicks until its
 * re-enable runs on the main thread.
 */
class VenueDetailTopClickListener4 extends DebouncingOnClickListener {
    final VenueDetailTopFragment$$ViewBinder.TopFragmentUnbinder binding;
    final VenueDetailTopFragment fragment;

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }

    VenueDetailTopClickListener4(VenueDetailTopFragment$$ViewBinder.TopFragmentUnbinder topFragmentUnbinder, VenueDetailTopFragment venueDetailTopFragment) {
        this.binding = topFragmentUnbinder;
        this.fragment = venueDetailTopFragment;
    }
}

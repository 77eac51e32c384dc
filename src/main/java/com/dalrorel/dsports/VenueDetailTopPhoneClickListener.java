/*
 * Debounced click binding that forwards each click on its view to VenueDetailTopFragment.onClick
 * with that view, so the fragment's shared handler decides the action; the fragment unbinder is
 * kept but never called.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VenueDetailTopPhoneClickListener extends DebouncingOnClickListener {
    final VenueDetailTopFragment$$ViewBinder.TopFragmentUnbinder binding;
    final VenueDetailTopFragment fragment;

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }

    VenueDetailTopPhoneClickListener(VenueDetailTopFragment$$ViewBinder.TopFragmentUnbinder topFragmentUnbinder, VenueDetailTopFragment venueDetailTopFragment) {
        this.binding = topFragmentUnbinder;
        this.fragment = venueDetailTopFragment;
    }
}

/*
 * Runs once after the fragment's gvSite grid has been laid out. It passes the grid's measured
 * height to viewScroll on the host activity when that host is a VenueDetailInfoView, then
 * refreshes venueAdapter.
 */
package com.dalrorel.dsports.bookvenue;

import android.view.ViewTreeObserver;

import com.dalrorel.dsports.VenueDetailInfoView;

class SiteLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
    final BookVenueFragment fragment;

    SiteLayoutListener(BookVenueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first because global layout fires on every layout pass, and the
        // adapter refresh below can start another pass that would call this again.
        fragment.gvSite.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // A null or different host activity fails the instanceof test, so viewScroll is skipped
        // but the adapter is still refreshed.
        if (fragment.getActivity() instanceof VenueDetailInfoView) {
            ((VenueDetailInfoView) fragment.getActivity()).viewScroll(fragment.gvSite.getHeight());
        }
        fragment.venueAdapter.notifyDataSetChanged();
    }
}

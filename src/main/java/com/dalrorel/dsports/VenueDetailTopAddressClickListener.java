/*
 * Passes the tapped view to VenueDetailTopFragment.onClick once debouncing lets the tap through.
 * The fragment unbinder is stored but not used here.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so rapid taps on the bound view reach VenueDetailTopFragment.onClick only once.
 */
class VenueDetailTopAddressClickListener extends DebouncingOnClickListener {
  final VenueDetailTopFragment$$ViewBinder.TopFragmentUnbinder binder;
  final VenueDetailTopFragment fragment;

  /**
   * The parameter named finder is the target fragment and is stored as fragment.
   */
  VenueDetailTopAddressClickListener(VenueDetailTopFragment$$ViewBinder.TopFragmentUnbinder binder, VenueDetailTopFragment finder) {
    this.binder = binder;
    this.fragment = finder;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}

/*
 * Passes debounced clicks to VenueListFragment.onClick with the clicked view; the
 * ListFragmentUnbinder is held in a field, while doClick reads only the target fragment.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VenueListFragmentClickListener extends DebouncingOnClickListener {
  final VenueListFragment target;

  final VenueListFragment$$ViewBinder.ListFragmentUnbinder binder;

   VenueListFragmentClickListener(VenueListFragment$$ViewBinder.ListFragmentUnbinder binder, VenueListFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}

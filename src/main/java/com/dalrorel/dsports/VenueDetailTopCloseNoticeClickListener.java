/*
 * Debounced click binding that forwards each click on its view to VenueDetailTopFragment.onClick
 * with that view, so the fragment's shared handler decides the action; the unbinder is only
 * stored.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VenueDetailTopCloseNoticeClickListener extends DebouncingOnClickListener {
  final VenueDetailTopFragment$$ViewBinder.TopFragmentUnbinder binder;

  final VenueDetailTopFragment fragment;

  VenueDetailTopCloseNoticeClickListener(VenueDetailTopFragment$$ViewBinder.TopFragmentUnbinder binder, VenueDetailTopFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}

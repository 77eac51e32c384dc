/*
 * Debounced click binding that hands each click on its view to VenueDetailInfoView.onClick with
 * the clicked view; the unbinder reference is only stored, never called.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReadClickBinding extends DebouncingOnClickListener {
  final VenueDetailInfoView$$ViewBinder.ViewUnbinder finder;
  final VenueDetailInfoView view;

  ReadClickBinding(VenueDetailInfoView$$ViewBinder.ViewUnbinder finder, VenueDetailInfoView view) {
    this.finder = finder;
    this.view = view;
  }

  @Override
  public void doClick(View view) {
    this.view.onClick(view);
  }
}

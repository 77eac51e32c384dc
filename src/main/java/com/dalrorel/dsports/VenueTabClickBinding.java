/*
 * Debounced ButterKnife click binding: a tap passes the clicked view to
 * VenueDetailInfoView.onTabClick, and taps repeated too quickly are dropped by the base class.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VenueTabClickBinding extends DebouncingOnClickListener {
  final VenueDetailInfoView$$ViewBinder.ViewUnbinder holder;
  final VenueDetailInfoView view;

  VenueTabClickBinding(
    VenueDetailInfoView$$ViewBinder.ViewUnbinder holder, VenueDetailInfoView view) {
    this.holder = holder;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onTabClick(v);
  }
}

/*
 * Debounced click binding that hands each click on its view to VenueDetailInfoView.onClick with
 * the clicked view; the unbinder reference is only stored, never called.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickBinding extends DebouncingOnClickListener {
  final VenueDetailInfoView$$ViewBinder.ViewUnbinder unbinder;
  final VenueDetailInfoView target;

  ShareClickBinding(VenueDetailInfoView$$ViewBinder.ViewUnbinder unbinder, VenueDetailInfoView target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}

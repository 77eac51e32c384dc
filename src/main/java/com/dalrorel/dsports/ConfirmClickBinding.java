/*
 * Sends a debounced click to VenueDetailInfoView.onBookClick rather than onClick, as
 * OrderClickBinding also does.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickBinding extends DebouncingOnClickListener {
  final VenueDetailInfoView$$ViewBinder.ViewUnbinder finder;
  final VenueDetailInfoView view;

  ConfirmClickBinding(VenueDetailInfoView$$ViewBinder.ViewUnbinder finder, VenueDetailInfoView view) {
    this.finder = finder;
    this.view = view;
  }

  @Override
  public void doClick(View view) {
    // this.view is the field; the parameter view is the tapped control.
    this.view.onBookClick(view);
  }
}

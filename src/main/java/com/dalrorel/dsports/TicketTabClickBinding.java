/*
 * Debounced click binding that routes clicks on its view to VenueDetailInfoView.onTabClick, not
 * onClick, passing the clicked view; the unbinder is only stored.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TicketTabClickBinding extends DebouncingOnClickListener {
  final VenueDetailInfoView$$ViewBinder.ViewUnbinder unbinder;
  final VenueDetailInfoView target;

  TicketTabClickBinding(VenueDetailInfoView$$ViewBinder.ViewUnbinder unbinder, VenueDetailInfoView target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onTabClick(view);
  }
}

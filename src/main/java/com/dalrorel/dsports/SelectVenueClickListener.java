/*
 * Butter Knife click binding for the venue selection screen: the base class drops rapid repeat
 * clicks, and doClick hands the clicked view to the activity's onClick.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectVenueClickListener extends DebouncingOnClickListener {
  final SelectVenueActivity$$ViewBinder.BoundViews unbinder;
  final SelectVenueActivity target;

  SelectVenueClickListener(SelectVenueActivity$$ViewBinder.BoundViews unbinder, SelectVenueActivity target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }

}

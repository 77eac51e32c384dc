/*
 * Forwards clicks to RecomInVueneActivity.onClick, which takes no view, so that handler cannot
 * tell which view was tapped; the ButterKnife debouncing base drops rapid repeat clicks.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecomInVenueClickListener extends DebouncingOnClickListener {
  final RecomInVueneActivity$$ViewBinder.RecomInVueneUnbinder binder;

  final RecomInVueneActivity activity;

  RecomInVenueClickListener(RecomInVueneActivity$$ViewBinder.RecomInVueneUnbinder binder, RecomInVueneActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}

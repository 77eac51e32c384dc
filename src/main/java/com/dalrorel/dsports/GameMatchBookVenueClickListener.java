/*
 * Sends a click on a bound GameMatchActivity view to the activity's onClick with the clicked view,
 * where the activity decides what to do; the debouncing base filters rapid repeat clicks.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameMatchBookVenueClickListener extends DebouncingOnClickListener {
  final GameMatchActivity$$ViewBinder.ViewUnbinder finder;
  final GameMatchActivity activity;

  GameMatchBookVenueClickListener(GameMatchActivity$$ViewBinder.ViewUnbinder finder, GameMatchActivity activity) {
    this.finder = finder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Routes debounced clicks to SportsActivity.onClick(), which takes no view, so every view given
 * this listener triggers the same action.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SportsClickListener extends DebouncingOnClickListener {
  final SportsActivity$$ViewBinder.ActivityUnbinder binder;

  final SportsActivity activity;

  SportsClickListener(SportsActivity$$ViewBinder.ActivityUnbinder binder, SportsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The base class drops repeat clicks before this runs.
   */
  @Override public void doClick(View view) {
    activity.onClick();
  }
}

/*
 * Hands clicks on SportActiveActivity's bound views to its onClick with the clicked view so it can
 * branch on which was tapped; the debouncing base drops too-quick repeat clicks.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SportActiveClickListener extends DebouncingOnClickListener {
  final SportActiveActivity$$ViewBinder.ActivityBinding finder;
  final SportActiveActivity activity;

  SportActiveClickListener(SportActiveActivity$$ViewBinder.ActivityBinding finder, SportActiveActivity activity) {
    this.finder = finder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

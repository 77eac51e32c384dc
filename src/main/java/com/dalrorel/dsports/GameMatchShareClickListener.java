/*
 * On a click of its bound view, calls GameMatchActivity's no-argument onClick, so the clicked view
 * is not passed on; the debouncing base drops rapid repeat clicks.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameMatchShareClickListener extends DebouncingOnClickListener {
  final GameMatchActivity$$ViewBinder.ViewUnbinder finder;
  final GameMatchActivity activity;

  GameMatchShareClickListener(GameMatchActivity$$ViewBinder.ViewUnbinder finder, GameMatchActivity activity) {
    this.finder = finder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}

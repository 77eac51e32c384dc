/*
 * Hands clicks on a bound GameMatchActivity view to the activity's onClick, letting the
 * ButterKnife debouncing superclass drop rapid repeats so the action runs once per tap.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameMatchActionClickListener extends DebouncingOnClickListener {
  final GameMatchActivity$$ViewBinder.ViewUnbinder holder;
  final GameMatchActivity activity;

  GameMatchActionClickListener(
    GameMatchActivity$$ViewBinder.ViewUnbinder holder, GameMatchActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

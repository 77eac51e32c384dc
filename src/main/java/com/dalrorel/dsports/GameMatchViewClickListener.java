/*
 * Connects a bound GameMatchActivity view to the activity's onClick; DebouncingOnClickListener
 * swallows clicks that arrive too soon after one another before doClick runs.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameMatchViewClickListener extends DebouncingOnClickListener {
  final GameMatchActivity$$ViewBinder.ViewUnbinder holder;
  final GameMatchActivity activity;

  GameMatchViewClickListener(
    GameMatchActivity$$ViewBinder.ViewUnbinder holder, GameMatchActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

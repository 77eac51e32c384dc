/*
 * Delegates clicks to GameMatchActivity.onClick through ButterKnife's debouncing listener, so a
 * burst of taps on the bound view reaches the activity only once.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameMatchClickListener extends DebouncingOnClickListener {
  final GameMatchActivity$$ViewBinder.ViewUnbinder holder;
  final GameMatchActivity activity;

  GameMatchClickListener(
    GameMatchActivity$$ViewBinder.ViewUnbinder holder, GameMatchActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

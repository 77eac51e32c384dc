/*
 * Forwards debounced clicks to GameMatchActivity.onClick, which receives the clicked view and
 * chooses the action from it; quick repeat taps are filtered by the base class.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameMatchBindingClickListener extends DebouncingOnClickListener {
  final GameMatchActivity$$ViewBinder.ViewUnbinder holder;
  final GameMatchActivity activity;

  GameMatchBindingClickListener(
    GameMatchActivity$$ViewBinder.ViewUnbinder holder, GameMatchActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

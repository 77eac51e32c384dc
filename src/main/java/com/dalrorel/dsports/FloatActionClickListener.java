/*
 * Passes a debounced click to GameMatchActivity.onClick along with the tapped view, so a fast
 * second tap is dropped before it reaches the activity.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FloatActionClickListener extends DebouncingOnClickListener {
  final GameMatchActivity$$ViewBinder.ViewUnbinder finder;
  final GameMatchActivity activity;

  FloatActionClickListener(GameMatchActivity$$ViewBinder.ViewUnbinder finder, GameMatchActivity activity) {
    this.finder = finder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Passes a debounced click to GameMatchActivity.onClick with the tapped view;
 * FloatActionClickListener does the same, so the view is the only difference between them.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FabClickListener extends DebouncingOnClickListener {
  final GameMatchActivity$$ViewBinder.ViewUnbinder finder;
  final GameMatchActivity activity;

  FabClickListener(GameMatchActivity$$ViewBinder.ViewUnbinder finder, GameMatchActivity activity) {
    this.finder = finder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Passes debounced clicks to GameMatchActivityOld.onClick(View), so this view shares one handler
 * that branches on the view it receives.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameMatchOldLocationClickListener extends DebouncingOnClickListener {
  final GameMatchActivityOld$$ViewBinder.ActivityUnbinder binder;

  final GameMatchActivityOld activity;

  GameMatchOldLocationClickListener(GameMatchActivityOld$$ViewBinder.ActivityUnbinder binder, GameMatchActivityOld activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The base class filters out rapid repeat clicks before calling this.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}

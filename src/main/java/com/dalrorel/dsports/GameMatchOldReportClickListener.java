/*
 * Passes a debounced click to GameMatchActivityOld.onClick with the tapped view, the same route
 * AddSelfClickListener takes; IntelClickListener also reaches this onClick, passing reportAll
 * directly.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameMatchOldReportClickListener extends DebouncingOnClickListener {
  final GameMatchActivityOld$$ViewBinder.ActivityUnbinder unbinder;
  final GameMatchActivityOld target;

  GameMatchOldReportClickListener(GameMatchActivityOld$$ViewBinder.ActivityUnbinder unbinder, GameMatchActivityOld target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}

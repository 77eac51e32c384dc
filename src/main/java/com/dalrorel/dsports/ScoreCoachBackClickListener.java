/*
 * Passes each debounced click to ScoreCoachActivity.onClick with the clicked view, so the
 * activity's single handler picks the action. finder is stored here but never read.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScoreCoachBackClickListener extends DebouncingOnClickListener {
  final ScoreCoachActivity$$ViewBinder.ScoreCoachActivityUnbinder finder;
  final ScoreCoachActivity activity;

  ScoreCoachBackClickListener(ScoreCoachActivity$$ViewBinder.ScoreCoachActivityUnbinder finder, ScoreCoachActivity activity) {
    this.finder = finder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

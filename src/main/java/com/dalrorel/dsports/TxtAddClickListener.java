/*
 * Debounced click binding that forwards each click on its view to ScoreCoachActivity.onClick with
 * that view, so the activity's shared handler decides the action; the unbinder is only stored.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TxtAddClickListener extends DebouncingOnClickListener {
  final ScoreCoachActivity$$ViewBinder.ScoreCoachActivityUnbinder finder;
  final ScoreCoachActivity activity;

  TxtAddClickListener(ScoreCoachActivity$$ViewBinder.ScoreCoachActivityUnbinder finder, ScoreCoachActivity activity) {
    this.finder = finder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScoreCoachClickListener3 extends DebouncingOnClickListener {
  final ScoreCoachActivity$$ViewBinder.ScoreCoachActivityUnbinder finder;
  final ScoreCoachActivity activity;

  ScoreCoachClickListener3(ScoreCoachActivity$$ViewBinder.ScoreCoachActivityUnbinder finder, ScoreCoachActivity activity) {
    this.finder = finder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

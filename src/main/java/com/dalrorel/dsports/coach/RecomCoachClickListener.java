/*
 * Forwards debounced clicks to the activity's no-argument onClick, so the handler is not told
 * which view was clicked; repeat clicks before ButterKnife re-enables clicking are dropped.
 */
package com.dalrorel.dsports.coach;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecomCoachClickListener extends DebouncingOnClickListener {
  final RecomCoachActivity$$ViewBinder.RecomCoachActivityUnbinder binder;
  final RecomCoachActivity activity;

  RecomCoachClickListener(RecomCoachActivity$$ViewBinder.RecomCoachActivityUnbinder binder, RecomCoachActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick();
  }
}

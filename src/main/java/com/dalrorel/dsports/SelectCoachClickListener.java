/*
 * Forwards debounced clicks to SelectCoachActivity.onClick(View), which receives the clicked view
 * and picks the action from it.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectCoachClickListener extends DebouncingOnClickListener {
  final SelectCoachActivity$$ViewBinder.ViewUnbinder binder;

  final SelectCoachActivity activity;

  SelectCoachClickListener(SelectCoachActivity$$ViewBinder.ViewUnbinder binder, SelectCoachActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The base class drops repeat clicks until its posted runnable re-enables clicking.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}

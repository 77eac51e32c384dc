/*
 * Debounced click binding for the coach-selection confirm control: it passes each click to
 * SelectCoachActivity.onClick with the clicked view, and the unbinder is only kept.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectCoachConfirmClickListener extends DebouncingOnClickListener {
  final SelectCoachActivity$$ViewBinder.ViewUnbinder unbinder;
  final SelectCoachActivity target;

  SelectCoachConfirmClickListener(SelectCoachActivity$$ViewBinder.ViewUnbinder unbinder, SelectCoachActivity target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}

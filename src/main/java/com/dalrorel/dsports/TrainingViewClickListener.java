/*
 * Calls TrainingFragment's no-argument onViewClicked when its bound view is tapped, so the view is
 * not passed on; the debouncing base drops clicks that come too quickly.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainingViewClickListener extends DebouncingOnClickListener {
  final TrainingFragment$$ViewBinder.BoundViews finder;
  final TrainingFragment fragment;

  TrainingViewClickListener(TrainingFragment$$ViewBinder.BoundViews finder, TrainingFragment fragment) {
    this.finder = finder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}

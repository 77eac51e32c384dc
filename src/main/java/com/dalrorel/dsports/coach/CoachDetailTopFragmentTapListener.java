/*
 * Forwards a debounced click on a bound view to CoachDetailTopFragment.onViewClicked and passes
 * the view along, so the fragment can handle several views in one method.
 */
package com.dalrorel.dsports.coach;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachDetailTopFragmentTapListener extends DebouncingOnClickListener {
  final CoachDetailTopFragment$$ViewBinder.DetailTopUnbinder binder;

  final CoachDetailTopFragment fragment;

  CoachDetailTopFragmentTapListener(CoachDetailTopFragment$$ViewBinder.DetailTopUnbinder binder, CoachDetailTopFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

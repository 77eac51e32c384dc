/*
 * Relays a debounced click to CoachDetailTopFragment.onViewClicked with the tapped view. The base
 * class drops repeated taps that come in quick succession, so only the first one reaches the
 * fragment.
 */
package com.dalrorel.dsports.coach;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachDetailTopFragmentClickListener extends DebouncingOnClickListener {
  final CoachDetailTopFragment$$ViewBinder.DetailTopUnbinder binder;

  final CoachDetailTopFragment fragment;

  CoachDetailTopFragmentClickListener(CoachDetailTopFragment$$ViewBinder.DetailTopUnbinder binder, CoachDetailTopFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

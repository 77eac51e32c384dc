/*
 * Passes each debounced click on a bound SportsFragment view to SportsFragment.onClick with that
 * view, the same handler the other SportsFragment listener reaches.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SportsFragmentTapListener extends DebouncingOnClickListener {
  final SportsFragment$$ViewBinder.FragmentUnbinder unbinder;
  final SportsFragment target;

  SportsFragmentTapListener(SportsFragment$$ViewBinder.FragmentUnbinder unbinder, SportsFragment target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}

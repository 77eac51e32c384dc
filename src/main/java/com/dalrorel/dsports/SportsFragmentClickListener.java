/*
 * Forwards debounced clicks on views bound in SportsFragment to SportsFragment.onClick with the
 * clicked view; repeat taps before re-enabling are dropped.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SportsFragmentClickListener extends DebouncingOnClickListener {
  final SportsFragment$$ViewBinder.FragmentUnbinder unbinder;
  final SportsFragment target;

  SportsFragmentClickListener(SportsFragment$$ViewBinder.FragmentUnbinder unbinder, SportsFragment target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}

/*
 * Passes each debounced click on a bound HomeFragment view to HomeFragment.onClick with that view,
 * the same handler the other HomeFragment listener reaches.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeBindingScanListener extends DebouncingOnClickListener {
  final HomeFragment$$ViewBinder.HomeBinding unbinder;
  final HomeFragment target;

  HomeBindingScanListener(HomeFragment$$ViewBinder.HomeBinding unbinder, HomeFragment target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}

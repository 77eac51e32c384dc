/*
 * Forwards clicks on HomeBaseFragment's bound views to the fragment's onClick with the clicked
 * view; the debouncing base drops clicks that arrive too soon after another.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeBaseClickListener extends DebouncingOnClickListener {
  final HomeBaseFragment$$ViewBinder.ViewBinding finder;
  final HomeBaseFragment fragment;

  HomeBaseClickListener(HomeBaseFragment$$ViewBinder.ViewBinding finder, HomeBaseFragment fragment) {
    this.finder = finder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}

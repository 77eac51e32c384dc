/*
 * A debounced click listener that calls PreCardFragment.onClick with no arguments for any clicked
 * view, and keeps the binding that created it next to the fragment.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreCardClickListener extends DebouncingOnClickListener {
  final PreCardFragment$$ViewBinder.PreCardFragmentBinding binder;

  final PreCardFragment fragment;

  PreCardClickListener(PreCardFragment$$ViewBinder.PreCardFragmentBinding binder,
      PreCardFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick();
  }
}

/*
 * Debounced click listener that calls DetailTopFragment.onClick for each accepted click. The
 * clicked view is not passed on, so every view it is attached to triggers the same action.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailTopFragmentClickListener extends DebouncingOnClickListener {
  final DetailTopFragment$$ViewBinder.FragmentUnbinder binder;

  final DetailTopFragment fragment;

  DetailTopFragmentClickListener(DetailTopFragment$$ViewBinder.FragmentUnbinder binder,
      DetailTopFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick();
  }
}

/*
 * A debounced click listener that passes the clicked view straight to the fragment's onClick;
 * binder is stored but never read here.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailTopClickListener extends DebouncingOnClickListener {
  final DetailTopFragment$$ViewBinder.FragmentUnbinder binder;
  final DetailTopFragment fragment;

  DetailTopClickListener(DetailTopFragment$$ViewBinder.FragmentUnbinder binder, DetailTopFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}

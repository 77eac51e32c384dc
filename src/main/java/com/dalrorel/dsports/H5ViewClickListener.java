/*
 * Hands clicks on H5ViewActivity's bound views to the activity's onClick with the clicked view;
 * the debouncing base ignores clicks following too closely on another.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class H5ViewClickListener extends DebouncingOnClickListener {
  final H5ViewActivity$$ViewBinder.ViewUnbinder finder;
  final H5ViewActivity activity;

  H5ViewClickListener(H5ViewActivity$$ViewBinder.ViewUnbinder finder, H5ViewActivity activity) {
    this.finder = finder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

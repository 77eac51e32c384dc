/*
 * Debounced click handler for the main screen; after the base class filters rapid repeat clicks,
 * each click goes with its view to the main activity's onClick.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainDebouncedClickListener
    extends DebouncingOnClickListener {
  final MainActivity activity;

  final MainActivity$$ViewBinder.MainActivityUnbinder binder;

  MainDebouncedClickListener(MainActivity$$ViewBinder.MainActivityUnbinder binder,
      MainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
      activity.onClick(p0);
  }
}

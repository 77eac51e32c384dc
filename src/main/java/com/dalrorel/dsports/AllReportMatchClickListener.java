/*
 * Handles a click by calling AllReprotActivity's no-argument onClick, so the activity does not
 * learn which view was tapped; rapid repeat clicks are dropped by the debouncing base.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllReportMatchClickListener extends DebouncingOnClickListener {
  final AllReprotActivity$$ViewBinder.AllReprotActivityUnbinder finder;
  final AllReprotActivity activity;

  AllReportMatchClickListener(AllReprotActivity$$ViewBinder.AllReprotActivityUnbinder finder, AllReprotActivity activity) {
    this.finder = finder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}

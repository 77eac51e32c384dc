/*
 * Passes clicks on the AllReprotActivity's bound views to its onClick with the clicked view, so
 * the activity can tell the views apart; the debouncing base drops rapid repeat clicks.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllReportClickListener extends DebouncingOnClickListener {
  final AllReprotActivity$$ViewBinder.AllReprotActivityUnbinder finder;
  final AllReprotActivity activity;

  AllReportClickListener(AllReprotActivity$$ViewBinder.AllReprotActivityUnbinder finder, AllReprotActivity activity) {
    this.finder = finder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

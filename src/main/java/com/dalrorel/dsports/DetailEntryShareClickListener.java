/*
 * Forwards debounced clicks on DetailEntryActivity's views to its shared onClick(View), which
 * picks the action from the view it is handed.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailEntryShareClickListener extends DebouncingOnClickListener {
  final DetailEntryActivity$$ViewBinder.ActivityUnbinder binder;

  final DetailEntryActivity activity;

  DetailEntryShareClickListener(DetailEntryActivity$$ViewBinder.ActivityUnbinder binder, DetailEntryActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The base class drops rapid repeat clicks before this is reached.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}

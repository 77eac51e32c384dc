/*
 * Debounced click listener that passes each accepted tap to MarUserCouListActivity.onClick; it
 * keeps the binding that created it and the activity it forwards to.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarUserCouListClickListener extends DebouncingOnClickListener {

  final MarUserCouListActivity$$ViewBinder.MarUserCouListUnbinder binding;
  final MarUserCouListActivity activity;

  MarUserCouListClickListener(MarUserCouListActivity$$ViewBinder.MarUserCouListUnbinder binding,
      MarUserCouListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Relays a debounced click from a bound view to PreBuyCardActivity.onClick, passing the clicked
 * view along; repeat taps in quick succession are dropped before the activity sees them.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreBuyCardDebounceClick extends DebouncingOnClickListener {
  final PreBuyCardActivity$$ViewBinder.PreBuyCardActivityBinding binder;
  final PreBuyCardActivity activity;

  PreBuyCardDebounceClick(PreBuyCardActivity$$ViewBinder.PreBuyCardActivityBinding binder, PreBuyCardActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Debounced handler for the back image that calls the activity's no-argument onClick, which goes
 * back, and ignores the clicked view.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebContentBackClickListener
    extends DebouncingOnClickListener {
  final WebContentActivity activity;

  final WebContentActivity$$ViewBinder.WebContentUnbinder binder;

  WebContentBackClickListener(WebContentActivity$$ViewBinder.WebContentUnbinder binder,
      WebContentActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
      activity.onClick();
  }
}

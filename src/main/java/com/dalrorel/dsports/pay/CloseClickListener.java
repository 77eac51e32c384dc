/*
 * Forwards a debounced click on the bound close view to ShowPayPassActivity.onViewClicked.
 */
package com.dalrorel.dsports.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding: rapid repeat taps reach the screen's handler only once.
 */
class CloseClickListener extends DebouncingOnClickListener {
  final ShowPayPassActivity$$ViewBinder.ShowPayPassUnbinder binder;
  final ShowPayPassActivity activity;

  CloseClickListener(ShowPayPassActivity$$ViewBinder.ShowPayPassUnbinder binder, ShowPayPassActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is discarded, because the activity's handler takes no argument.
    activity.onViewClicked();
  }
}

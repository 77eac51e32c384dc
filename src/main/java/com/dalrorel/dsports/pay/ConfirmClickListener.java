package com.dalrorel.dsports.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding: rapid repeat taps reach the screen's handler only once.
 */
class ConfirmClickListener extends DebouncingOnClickListener {
  final PayPassActivity$$ViewBinder.PayPassUnbinder binder;
  final PayPassActivity activity;

  ConfirmClickListener(PayPassActivity$$ViewBinder.PayPassUnbinder binder, PayPassActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Hands each click that gets past the debounce to PayResultActivity.onClick, so one handler in the
 * activity serves this view too. holder is stored at construction but is not read here.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so quick repeat taps reach activity.onClick only once.
 */
class PayResultBackClickListener extends DebouncingOnClickListener {
  final PayResultActivity$$ViewBinder.ActivityUnbinder holder;
  final PayResultActivity activity;

  PayResultBackClickListener(PayResultActivity$$ViewBinder.ActivityUnbinder holder, PayResultActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}

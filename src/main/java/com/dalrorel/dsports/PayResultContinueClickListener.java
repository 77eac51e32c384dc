/*
 * Forwards clicks to PayResultActivity.onClick, with the clicked view, after ButterKnife's
 * debouncing base has dropped quick repeats. The holder reference is kept but not read here.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayResultContinueClickListener extends DebouncingOnClickListener {
  final PayResultActivity$$ViewBinder.ActivityUnbinder holder;

  final PayResultActivity activity;

  PayResultContinueClickListener(PayResultActivity$$ViewBinder.ActivityUnbinder holder, PayResultActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}

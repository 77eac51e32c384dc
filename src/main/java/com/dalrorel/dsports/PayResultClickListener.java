package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayResultClickListener extends DebouncingOnClickListener {
  final PayResultActivity$$ViewBinder.PayResultBinder target;
  final PayResultActivity activity;

  PayResultClickListener(PayResultActivity$$ViewBinder.PayResultBinder finder, PayResultActivity activity) {
    this.target = finder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

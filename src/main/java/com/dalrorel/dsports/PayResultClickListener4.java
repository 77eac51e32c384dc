package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayResultClickListener4 extends DebouncingOnClickListener {
  final PayResultActivity$$ViewBinder.ActivityUnbinder holder;

  final PayResultActivity activity;

  PayResultClickListener4(PayResultActivity$$ViewBinder.ActivityUnbinder holder, PayResultActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}

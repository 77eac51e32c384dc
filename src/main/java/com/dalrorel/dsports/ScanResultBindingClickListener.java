/*
 * Forwards clicks from views bound in ScanResultActivity to its onClick; ButterKnife's debouncing
 * base class drops repeat taps so each action runs once per tap.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanResultBindingClickListener extends DebouncingOnClickListener {
  final ScanResultActivity$$ViewBinder.ViewUnbinder holder;
  final ScanResultActivity activity;

  ScanResultBindingClickListener(
    ScanResultActivity$$ViewBinder.ViewUnbinder holder, ScanResultActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

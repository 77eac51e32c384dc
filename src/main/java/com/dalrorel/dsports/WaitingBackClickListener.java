/*
 * Forwards each click that passes the ButterKnife debouncing base class to WaitingActicity's
 * no-argument onClick, which performs a back press.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaitingBackClickListener extends DebouncingOnClickListener {
  final WaitingActicity$$ViewBinder.WaitingUnbinder binding;
  final WaitingActicity activity;

  WaitingBackClickListener(WaitingActicity$$ViewBinder.WaitingUnbinder binding,
      WaitingActicity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}

/*
 * Forwards each click that passes the ButterKnife debouncing base class to the held MainActivity's
 * onClick, passing the clicked view through unchanged.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainMineClickListener extends DebouncingOnClickListener {
  final MainActivity$$ViewBinder.MainActivityUnbinder binding;
  final MainActivity activity;

  MainMineClickListener(MainActivity$$ViewBinder.MainActivityUnbinder binding,
      MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

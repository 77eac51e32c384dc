/*
 * Forwards each click, with its view, to MainActivity.onClick; as a ButterKnife
 * DebouncingOnClickListener it drops further clicks that arrive in quick succession before doClick
 * runs.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainClickListener extends DebouncingOnClickListener {
  final MainActivity$$ViewBinder.MainActivityUnbinder binder;

  final MainActivity activity;

  MainClickListener(MainActivity$$ViewBinder.MainActivityUnbinder binder, MainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

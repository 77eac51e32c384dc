/*
 * Passes a debounced click and its view to SetActivity.onClick(View), where the settings screen's
 * switch on view id decides what happens.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetClickListener2 extends DebouncingOnClickListener {
  final SetActivity$$ViewBinder.SetActivityBinding binder;

  final SetActivity activity;

  SetClickListener2(SetActivity$$ViewBinder.SetActivityBinding binder, SetActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

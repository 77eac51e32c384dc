/*
 * Passes clicks from views bound in CommonWealActivity to its onClick, after ButterKnife's
 * debouncing base class has discarded rapid repeat clicks, so one tap triggers one action.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonWealBindingClickListener extends DebouncingOnClickListener {
  final CommonWealActivity$$ViewBinder.ViewBinding holder;
  final CommonWealActivity activity;

  CommonWealBindingClickListener(
    CommonWealActivity$$ViewBinder.ViewBinding holder, CommonWealActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

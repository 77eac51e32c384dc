/*
 * Relays a Butter Knife debounced click to SingUpCommonWealActivity.onClick with the clicked view,
 * so repeat taps arriving in quick succession are dropped before the activity.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingUpCommonWealBinderClick extends DebouncingOnClickListener {
  final SingUpCommonWealActivity$$ViewBinder.BoundViews binder;
  final SingUpCommonWealActivity activity;

  SingUpCommonWealBinderClick(SingUpCommonWealActivity$$ViewBinder.BoundViews binder, SingUpCommonWealActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

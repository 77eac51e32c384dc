/*
 * Sends a debounced click from a bound view to SingUpCommonWealActivity.onClick, passing the view
 * along; it has the same target as the activity's other click relays.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingUpCommonWealButtonClick extends DebouncingOnClickListener {
  final SingUpCommonWealActivity$$ViewBinder.BoundViews binder;
  final SingUpCommonWealActivity activity;

  SingUpCommonWealButtonClick(SingUpCommonWealActivity$$ViewBinder.BoundViews binder, SingUpCommonWealActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

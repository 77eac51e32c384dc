/*
 * Forwards a tap on a bound view to SelectVenueActivity.onClick, passing the view along, while
 * ButterKnife's DebouncingOnClickListener drops further taps that arrive in quick succession.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectVenueConfirmClickListener extends DebouncingOnClickListener {
  final SelectVenueActivity$$ViewBinder.BoundViews binder;

  final SelectVenueActivity activity;

  SelectVenueConfirmClickListener(SelectVenueActivity$$ViewBinder.BoundViews binder, SelectVenueActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

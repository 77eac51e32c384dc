/*
 * Forwards debounced clicks to MainActivity.onClick with the clicked view. The unbinder and
 * activity references are set once, in the constructor.
 */
package com.dalrorel.dsports;

import android.view.View;

class MainCoachClickListener  extends  butterknife.internal.DebouncingOnClickListener {
  final MainActivity$$ViewBinder.MainActivityUnbinder binder;
  final MainActivity activity;


  MainCoachClickListener(MainActivity$$ViewBinder.MainActivityUnbinder binder, MainActivity activity) {
    this.binder=binder;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

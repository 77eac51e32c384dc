/*
 * Debounced click handler that forwards each accepted click and its view to
 * MainActivity.onClick(View); the base class drops a rapid repeat tap before doClick runs.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainVenueClickListener extends DebouncingOnClickListener {
  final MainActivity$$ViewBinder.MainActivityUnbinder bindings;
  
  final MainActivity activity;
  
  MainVenueClickListener(MainActivity$$ViewBinder.MainActivityUnbinder unbinder, MainActivity activity) {
    this.bindings = unbinder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}

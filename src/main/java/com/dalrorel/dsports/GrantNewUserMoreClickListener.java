/*
 * Debounced click handler that calls the activity's no-argument onClick(), so the clicked view is
 * not passed on; the unbinder given to the constructor is only stored.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GrantNewUserMoreClickListener extends DebouncingOnClickListener {
  final GrantNewUserActivity$$ViewBinder.NewUserViewUnbinder bindings;
  
  final GrantNewUserActivity activity;
  
  GrantNewUserMoreClickListener(GrantNewUserActivity$$ViewBinder.NewUserViewUnbinder unbinder, GrantNewUserActivity activity) {
    this.bindings = unbinder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    this.activity.onClick();
  }
}

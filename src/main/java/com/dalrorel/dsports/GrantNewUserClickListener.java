/*
 * Routes debounced clicks to GrantNewUserActivity.onClick, passing the view; the
 * NewUserViewUnbinder reference is kept as a field, but doClick uses only the target.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GrantNewUserClickListener extends DebouncingOnClickListener {
  final GrantNewUserActivity$$ViewBinder.NewUserViewUnbinder binder;

  final GrantNewUserActivity target;

   GrantNewUserClickListener(GrantNewUserActivity$$ViewBinder.NewUserViewUnbinder binder, GrantNewUserActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}

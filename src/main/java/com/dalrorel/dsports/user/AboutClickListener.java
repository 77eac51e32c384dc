/*
 * Passes a debounced click on a bound About-screen view to AboutActivity.onClick(), which takes no
 * view argument, so every bound view triggers the same action.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutClickListener extends DebouncingOnClickListener {
  final AboutActivity$$ViewBinder.AboutActivityUnbinder binder;

  final AboutActivity activity;

  AboutClickListener(AboutActivity$$ViewBinder.AboutActivityUnbinder binder, AboutActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}

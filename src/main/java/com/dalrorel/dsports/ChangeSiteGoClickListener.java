/*
 * Forwards debounced clicks to ChangeSiteActivity.onClick, passing the clicked view on. The
 * binding and activity references are fixed when the listener is constructed.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeSiteGoClickListener extends DebouncingOnClickListener {
  final ChangeSiteActivity$$ViewBinder.Binding binder;
  final ChangeSiteActivity activity;

   ChangeSiteGoClickListener(ChangeSiteActivity$$ViewBinder.Binding binder, ChangeSiteActivity activity) {
    this.binder=binder;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Passes a debounced click to ChangPassActivity.onClick with the tapped view, so a fast repeat tap
 * on the control is dropped instead of running the handler twice.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePassSureClickListener extends DebouncingOnClickListener {
  final ChangPassActivity$$ViewBinder.Binding binder;

  final ChangPassActivity activity;

  ChangePassSureClickListener(ChangPassActivity$$ViewBinder.Binding binder, ChangPassActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

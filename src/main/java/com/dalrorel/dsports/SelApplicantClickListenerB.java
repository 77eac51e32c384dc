/*
 * Passes debounced clicks on SelApplicantListActivity's views to its shared onClick(View), which
 * decides the action from the clicked view.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelApplicantClickListenerB extends DebouncingOnClickListener {
  final SelApplicantListActivity$$ViewBinder.ViewUnbinder binder;

  final SelApplicantListActivity activity;

  SelApplicantClickListenerB(SelApplicantListActivity$$ViewBinder.ViewUnbinder binder, SelApplicantListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The base class drops repeat taps until clicking is re-enabled.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}

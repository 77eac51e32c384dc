/*
 * Debounced click handler for the combo selection screen; each click that gets past the base
 * class's repeat filter goes with its view to the activity's onClick.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SiteChooseComboOpenClickListener
    extends DebouncingOnClickListener {
  final SiteChooseComboActivity activity;

  final SiteChooseComboActivity$$ViewBinder.ChooseComboUnbinder binder;

  SiteChooseComboOpenClickListener(SiteChooseComboActivity$$ViewBinder.ChooseComboUnbinder binder,
      SiteChooseComboActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
      activity.onClick(p0);
  }
}

/*
 * Forwards each click that passes the ButterKnife debouncing base class to the held
 * SiteChooseComboActivity's onClick, handing over the clicked view so the activity can branch on
 * it.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SiteChooseComboClickListener extends DebouncingOnClickListener {
  final SiteChooseComboActivity$$ViewBinder.ChooseComboUnbinder binding;
  final SiteChooseComboActivity activity;

  SiteChooseComboClickListener(SiteChooseComboActivity$$ViewBinder.ChooseComboUnbinder binding,
      SiteChooseComboActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

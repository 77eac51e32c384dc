/*
 * Sends each click that ButterKnife's debouncing base class lets through to
 * ApplicantListActivity.onClick, keeping the binder and activity given at construction.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding: rapid repeat taps reach the screen's handler only once.
 */
class ApplicantListClickListener extends DebouncingOnClickListener {
  final ApplicantListActivity$$ViewBinder.ApplicantListUnbinder binder;
  final ApplicantListActivity activity;

  ApplicantListClickListener(ApplicantListActivity$$ViewBinder.ApplicantListUnbinder binder, ApplicantListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view goes on unchanged, so onClick must tell the tapped view apart itself.
    activity.onClick(view);
  }
}

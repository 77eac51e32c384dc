/*
 * Relays a Butter Knife debounced click to EditApplicantActivity.onClick with the clicked view;
 * repeat taps arriving in quick succession are dropped before the activity sees them.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditApplicantDebounceClick extends DebouncingOnClickListener {
  final EditApplicantActivity$$ViewBinder.EditApplicantUnbinder binder;
  final EditApplicantActivity activity;

  EditApplicantDebounceClick(EditApplicantActivity$$ViewBinder.EditApplicantUnbinder binder, EditApplicantActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

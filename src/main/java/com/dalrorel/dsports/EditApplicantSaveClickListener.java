/*
 * Forwards a tap on a bound view to EditApplicantActivity.onClick, passing the view along, while
 * ButterKnife's DebouncingOnClickListener drops further taps that arrive in quick succession.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditApplicantSaveClickListener extends DebouncingOnClickListener {
  final EditApplicantActivity$$ViewBinder.EditApplicantUnbinder binder;

  final EditApplicantActivity activity;

  EditApplicantSaveClickListener(EditApplicantActivity$$ViewBinder.EditApplicantUnbinder binder, EditApplicantActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

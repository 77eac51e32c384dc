/*
 * Passes debounced taps on the sex row to EditApplicantActivity.onClick along with the tapped
 * view, so repeats are dropped. The holder field is stored but not used here.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditApplicantSexRowClick extends DebouncingOnClickListener {
  final EditApplicantActivity$$ViewBinder.EditApplicantUnbinder holder;

  final EditApplicantActivity activity;

  EditApplicantSexRowClick(EditApplicantActivity$$ViewBinder.EditApplicantUnbinder holder, EditApplicantActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}

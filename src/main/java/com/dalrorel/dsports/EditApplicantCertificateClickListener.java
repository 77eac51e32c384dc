/*
 * Sends debounced taps on the certificate row to EditApplicantActivity.onClick with the tapped
 * view. Repeat taps before the main thread re-enables clicks are dropped, and the unbinder is kept
 * unread.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditApplicantCertificateClickListener extends DebouncingOnClickListener {
  final EditApplicantActivity$$ViewBinder.EditApplicantUnbinder unbinder;
  final EditApplicantActivity target;

  EditApplicantCertificateClickListener(EditApplicantActivity$$ViewBinder.EditApplicantUnbinder unbinder, EditApplicantActivity target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }

}

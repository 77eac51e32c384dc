/*
 * Finishes the owning EditApplicantActivity whenever the view it is attached to is clicked.
 */
package com.dalrorel.dsports;

import android.view.View;

class EditApplicantCloseListener implements View.OnClickListener {
  final EditApplicantActivity activity;

  EditApplicantCloseListener(EditApplicantActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}

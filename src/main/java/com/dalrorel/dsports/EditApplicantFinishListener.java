/*
 * Click listener that closes its EditApplicantActivity by calling finish on any click of the view.
 */
package com.dalrorel.dsports;

import android.view.View;

class EditApplicantFinishListener implements View.OnClickListener {
  final EditApplicantActivity activity;

  EditApplicantFinishListener(EditApplicantActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}

/*
 * Turns a click on whatever view it is attached to into a call to the activity's del() method.
 */
package com.dalrorel.dsports;

import android.view.View;

class EditApplicantDeleteConfirmListener implements View.OnClickListener {
  final EditApplicantActivity activity;

  EditApplicantDeleteConfirmListener(EditApplicantActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.del();
  }

}

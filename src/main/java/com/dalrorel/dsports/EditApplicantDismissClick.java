/*
 * Closes the activity's popup window on click; popupWindow must be set before this listener fires.
 */
package com.dalrorel.dsports;

import android.view.View;

class EditApplicantDismissClick implements View.OnClickListener {
  final EditApplicantActivity activity;

  EditApplicantDismissClick(EditApplicantActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.popupWindow.dismiss();
  }
}

package com.dalrorel.dsports;

import android.view.View;

/**
 * Closes activity.popupWindow, then writes this option's fixed label into txtShen.
 */
class EditApplicantClickListener6 implements View.OnClickListener {
  final EditApplicantActivity activity;

  EditApplicantClickListener6(EditApplicantActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.popupWindow.dismiss();
    activity.txtShen.setText("护照");
  }
}

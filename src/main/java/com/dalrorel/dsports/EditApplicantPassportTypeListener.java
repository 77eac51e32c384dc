/*
 * Handles a tap on the passport option: closes the activity's popup window and puts "护照" into
 * txtShen.
 */
package com.dalrorel.dsports;

import android.view.View;

class EditApplicantPassportTypeListener implements View.OnClickListener {
  final EditApplicantActivity activity;

  EditApplicantPassportTypeListener(EditApplicantActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.popupWindow.dismiss();
    activity.txtShen.setText("护照");
  }
}

/*
 * Click handler for one popup choice, with no debouncing. It dismisses the activity's popupWindow,
 * then writes the fixed label 女 (female) into txtSex.
 */
package com.dalrorel.dsports;

import android.view.View;

class EditApplicantSexClickListener implements View.OnClickListener {
  final EditApplicantActivity activity;

  EditApplicantSexClickListener(EditApplicantActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View p1) {
      activity.popupWindow.dismiss();
      activity.txtSex.setText("女");
  }
}

/*
 * Handles a click by dismissing NewApplicantActivity's popupWindow and then setting txtShen to
 * this class's own fixed label.
 */
package com.dalrorel.dsports;

import android.view.View;

class NewApplicantPassportClickListener implements View.OnClickListener {
  final NewApplicantActivity activity;

  NewApplicantPassportClickListener(NewApplicantActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.popupWindow.dismiss();
    activity.txtShen.setText("\u62a4\u7167");
  }
}

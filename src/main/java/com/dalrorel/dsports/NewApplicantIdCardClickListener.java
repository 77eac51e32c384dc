/*
 * Handles a click by first dismissing NewApplicantActivity's popupWindow, then writing this
 * class's fixed label into the activity's txtShen text view.
 */
package com.dalrorel.dsports;

import android.view.View;

class NewApplicantIdCardClickListener implements View.OnClickListener {
  final NewApplicantActivity activity;

  NewApplicantIdCardClickListener(NewApplicantActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.popupWindow.dismiss();
    activity.txtShen.setText("\u8eab\u4efd\u8bc1");
  }
}

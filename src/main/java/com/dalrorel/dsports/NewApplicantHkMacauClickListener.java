/*
 * Handles a click by first dismissing NewApplicantActivity's popupWindow, then writing this
 * class's fixed label into the activity's txtShen text view.
 */
package com.dalrorel.dsports;

import android.view.View;

class NewApplicantHkMacauClickListener implements View.OnClickListener {
  final NewApplicantActivity activity;

  NewApplicantHkMacauClickListener(NewApplicantActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.popupWindow.dismiss();
    activity.txtShen.setText("\u6e2f\u6fb3\u901a\u884c\u8bc1");
  }
}

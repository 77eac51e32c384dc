/*
 * Closes the activity's popup window first, then asks for camera permission, so the popup is gone
 * before the permission request starts.
 */
package com.dalrorel.dsports.user;

import android.view.View;

class PersonalDataDismissClick implements View.OnClickListener {
  final PersonalDataActivity activity;
  PersonalDataDismissClick(PersonalDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.popupWindow.dismiss();
    activity.requestCameraPermission();
  }
}

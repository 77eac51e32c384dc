package com.dalrorel.dsports;

import android.view.View;

/**
 * Dismisses selectPopup before asking for the camera permission.
 */
class SetCardHeadClickListener4 implements View.OnClickListener {
  final SetCardHeadActivity activity;

  SetCardHeadClickListener4(SetCardHeadActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.selectPopup.dismiss();
    activity.requestCameraPermission();
  }
}

/*
 * Camera choice of SetCardHeadActivity's popup. selectPopup must already be set when this is
 * tapped, because it is dismissed without a null check.
 */
package com.dalrorel.dsports;

import android.view.View;

/**
 * Dismisses selectPopup before asking for the camera permission.
 */
class CameraOptionListener implements View.OnClickListener {
  final SetCardHeadActivity activity;

  CameraOptionListener(SetCardHeadActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.selectPopup.dismiss();
    activity.requestCameraPermission();
  }
}

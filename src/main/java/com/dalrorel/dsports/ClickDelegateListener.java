/*
 * Routes a view click to the camera-permission request of the activity held by the
 * CameraPermissionConsumer it wraps.
 */
package com.dalrorel.dsports;

import android.view.View;

class ClickDelegateListener implements View.OnClickListener {
  final CameraPermissionConsumer wrapper;

  ClickDelegateListener(CameraPermissionConsumer cameraPermissionConsumer) {
    this.wrapper = cameraPermissionConsumer;
  }

  @Override
  public void onClick(View view) {
    this.wrapper.activity.requestCameraPermission();
  }
}

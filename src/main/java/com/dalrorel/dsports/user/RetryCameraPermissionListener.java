/*
 * Click listener for the camera-permission explanation dialog; it asks for camera and storage
 * permission again through the consumer's activity.
 */
package com.dalrorel.dsports.user;

import android.view.View;

class RetryCameraPermissionListener implements View.OnClickListener {
    final CameraPermissionConsumer permissionHandler;

    RetryCameraPermissionListener(CameraPermissionConsumer permissionHandler) {
        this.permissionHandler = permissionHandler;
    }

    @Override public void onClick(View v) {
        // retry requesting the camera and storage permissions
        permissionHandler.activity.requestCameraPermission();
    }
}

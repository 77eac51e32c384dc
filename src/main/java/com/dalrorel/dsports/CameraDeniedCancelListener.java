/*
 * Dialog button listener that asks ScoreCoachActivity for camera permission again, reaching the
 * activity through the owning CameraPermissionCallback.
 */
package com.dalrorel.dsports;

import android.view.View;

class CameraDeniedCancelListener implements View.OnClickListener {
    final CameraPermissionCallback owner;

    CameraDeniedCancelListener(final CameraPermissionCallback cameraPermissionCallback) {
        this.owner = cameraPermissionCallback;
    }

    @Override
    public void onClick(View view) {
        owner.activity.requestCameraPermission();
    }
}

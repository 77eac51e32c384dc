package com.dalrorel.dsports;

import android.view.View;

/**
 * Dialog button handler that asks for camera permission again.
 */
class CameraPermissionDialogListener implements View.OnClickListener {
    final CameraPermissionConsumer2 owner;

    CameraPermissionDialogListener(CameraPermissionConsumer2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.requestCameraPermission();
    }
}

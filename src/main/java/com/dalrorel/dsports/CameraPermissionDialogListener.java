/*
 * Click handler for the dialog shown after camera permission is refused; it makes the card-head
 * activity, reached through the owning consumer, request camera permission again.
 */
package com.dalrorel.dsports;

import android.view.View;

class CameraPermissionDialogListener implements View.OnClickListener {
    final SetCardHeadCameraPermissionConsumer owner;

    CameraPermissionDialogListener(SetCardHeadCameraPermissionConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.requestCameraPermission();
    }
}

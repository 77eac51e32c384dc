/*
 * Click handler that asks the activity held by the given FeedBackCameraPermissionCallback to
 * request the camera permission.
 */
package com.dalrorel.dsports.user;

import android.view.View;

class ContainerClickListener implements View.OnClickListener {
    final FeedBackCameraPermissionCallback owner;

    ContainerClickListener(FeedBackCameraPermissionCallback callback) {
        owner = callback;
    }

    @Override
    public void onClick(View view) {
        owner.activity.requestCameraPermission();
    }
}

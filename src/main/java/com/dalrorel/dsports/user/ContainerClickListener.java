package com.dalrorel.dsports.user;

import android.view.View;

/**
 * Asks FeedBackActivity, reached through the owning callback, to request the camera permission.
 */
class ContainerClickListener implements View.OnClickListener {
    final FeedBackPermissionCallback2 owner;

    ContainerClickListener(FeedBackPermissionCallback2 callback) {
        owner = callback;
    }

    @Override
    public void onClick(View view) {
        owner.activity.requestCameraPermission();
    }
}

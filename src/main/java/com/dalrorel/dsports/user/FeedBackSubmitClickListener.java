/*
 * Popup button handler that closes the activity's popup window and then asks for camera
 * permission.
 */
package com.dalrorel.dsports.user;

import android.view.View;

class FeedBackSubmitClickListener implements View.OnClickListener {
    final FeedBackActivity activity;

    FeedBackSubmitClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    /**
     * The popup is dismissed before the request, and popupWindow must not be null when clicked.
     */
    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.requestCameraPermission();
    }
}

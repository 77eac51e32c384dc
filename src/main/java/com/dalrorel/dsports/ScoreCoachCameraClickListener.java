/*
 * Camera choice in ScoreCoachActivity's popup: the popup is dismissed first, then the activity
 * asks for camera permission.
 */
package com.dalrorel.dsports;

import android.view.View;

class ScoreCoachCameraClickListener implements View.OnClickListener {
    final ScoreCoachActivity activity;

    ScoreCoachCameraClickListener(ScoreCoachActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.requestCameraPermission();
    }
}

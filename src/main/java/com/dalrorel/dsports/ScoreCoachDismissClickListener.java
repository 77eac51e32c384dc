/*
 * Cancel choice in ScoreCoachActivity's popup: closes the popup and requests no permission, unlike
 * the camera and storage choices.
 */
package com.dalrorel.dsports;

import android.view.View;

class ScoreCoachDismissClickListener implements View.OnClickListener {
    final ScoreCoachActivity activity;

    ScoreCoachDismissClickListener(ScoreCoachActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}

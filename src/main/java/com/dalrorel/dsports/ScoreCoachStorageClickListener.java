/*
 * Storage choice in ScoreCoachActivity's popup: the popup is dismissed first, then the activity
 * asks for storage permission.
 */
package com.dalrorel.dsports;

import android.view.View;

class ScoreCoachStorageClickListener implements View.OnClickListener {
    final ScoreCoachActivity activity;

    ScoreCoachStorageClickListener(ScoreCoachActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.requestStoragePermission();
    }
}

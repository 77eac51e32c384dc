/*
 * Popup button handler that closes the activity's popup window and then asks for album permission.
 */
package com.dalrorel.dsports.user;

import android.view.View;

class FeedBackCancelClickListener implements View.OnClickListener {
    final FeedBackActivity activity;

    FeedBackCancelClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    /**
     * popupWindow is read at click time and must not be null when this runs.
     */
    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.requestAlbumPermission();
    }
}

/*
 * Click handler that, when its view is tapped, asks the activity held by a
 * FeedBackPermissionCallback to request album permission.
 */
package com.dalrorel.dsports.user;

import android.view.View;

class ActivityHolderClickListener implements View.OnClickListener {
    final FeedBackPermissionCallback holder;

    ActivityHolderClickListener(FeedBackPermissionCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The activity is read through the holder at click time, so it must be set by then.
        holder.activity.requestAlbumPermission();
    }
}

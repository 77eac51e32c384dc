/*
 * Dialog click handler that asks the card-head activity, reached through the owning storage
 * consumer, to request album permission again.
 */
package com.dalrorel.dsports;

import android.view.View;

class StoragePermissionDialogListener implements View.OnClickListener {
    final StorageAccessPermissionConsumer owner;

    StoragePermissionDialogListener(StorageAccessPermissionConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.requestAlbumPermission();
    }
}

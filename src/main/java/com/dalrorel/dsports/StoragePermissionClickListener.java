/*
 * On click, asks for storage permission through the activity held by the given
 * StoragePermissionCallback.
 */
package com.dalrorel.dsports;

import android.view.View;

class StoragePermissionClickListener implements View.OnClickListener {
    final StoragePermissionCallback callback;

    StoragePermissionClickListener(StoragePermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.activity.requestStoragePermission();
    }
}

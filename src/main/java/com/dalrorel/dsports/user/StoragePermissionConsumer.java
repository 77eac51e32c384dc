/*
 * Reacts to each storage permission result. A grant opens the photo picker, and a refusal shows a
 * two-button explanation dialog whose listener is a RetryStoragePermissionListener built from this
 * consumer.
 */
package com.dalrorel.dsports.user;

import com.dasheng.userclient.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.dalrorel.dsports.constant.PermissionConstants;
import com.dalrorel.dsports.util.LoadingDialogHelper;

import io.reactivex.functions.Consumer;

class StoragePermissionConsumer implements Consumer<Permission> {
    final PersonalDataActivity activity;

    StoragePermissionConsumer(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Permission permission) throws Exception {
        // Results for other permission names are ignored in both branches, so only the permission
        // named in PermissionConstants.STORAGE[0] has an effect.
        if (permission.granted) {
            // storage permission granted, open select photo page
            if (permission.name.equals(PermissionConstants.STORAGE[0])) {
                activity.openSelectPhoto();
            }
        } else {
            if (permission.name.equals(PermissionConstants.STORAGE[0])) {
                // tell user the storage permission is necessary
                LoadingDialogHelper.getInstance()
                        .showTwoButtonDialog(
                                activity.activityContext,
                                null,
                                activity.getString(R.string.storage_permission),
                                "取消",
                                "确定",
                                null,
                                new RetryStoragePermissionListener(this));
            }
        }
    }
}

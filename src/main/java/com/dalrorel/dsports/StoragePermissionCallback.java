/*
 * Handles each permission result for ScoreCoachActivity, but acts only on
 * PermissionConstants.PERMISSIONS[0]: when it is granted it opens the photo picker, and when it is
 * denied it shows a two-button dialog explaining the need.
 */
package com.dalrorel.dsports;

import com.dasheng.userclient.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.dalrorel.dsports.constant.PermissionConstants;
import com.dalrorel.dsports.util.LoadingDialogHelper;

class StoragePermissionCallback implements io.reactivex.functions.Consumer<Permission> {
    final ScoreCoachActivity activity;

    StoragePermissionCallback(final ScoreCoachActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Permission permission) throws Exception {
        if (permission.granted) {
            // A granted permission other than the first entry does nothing.
            if (permission.name.equals(PermissionConstants.PERMISSIONS[0])) {
                activity.pickPhotos();
            }
        } else if (permission.name.equals(PermissionConstants.PERMISSIONS[0])) {
            // The dialog's StoragePermissionClickListener gets this callback so it can reach the
            // activity.
            LoadingDialogHelper.getInstance().showTwoButtonDialog(activity.activityContext, null, activity.getString(R.string.storage_permission), "取消", "确定", null, new StoragePermissionClickListener(this));
        }
    }
}

/*
 * Handles results for single permissions on the card-head screen, acting only on the first entry
 * of PermissionConstants.PERMISSIONS. If that permission is granted the album opens. If it is
 * refused, a two-button dialog explains why it is needed, and its listener asks for album
 * permission again.
 */
package com.dalrorel.dsports;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.constant.PermissionConstants;
import com.dalrorel.dsports.util.LoadingDialogHelper;

class StorageAccessPermissionConsumer implements io.reactivex.functions.Consumer<com.tbruyelle.rxpermissions2.Permission> {
    final SetCardHeadActivity activity;

    StorageAccessPermissionConsumer(SetCardHeadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(com.tbruyelle.rxpermissions2.Permission t) throws Exception {
        // Any other t.name value is ignored in both branches.
        if (t.granted) {
            if (t.name.equals(PermissionConstants.PERMISSIONS[0])) {
                activity.openAlbum();
            }
        } else {
            if (t.name.equals(PermissionConstants.PERMISSIONS[0])) {
                // StoragePermissionDialogListener reaches the activity through this consumer's
                // activity field, so the consumer is kept alive for as long as the dialog is.
                LoadingDialogHelper.getInstance().showTwoButtonDialog(activity.activityContext, null, activity.getString(R.string.storage_permission), "取消", "确定", null, new StoragePermissionDialogListener(this));
            }

        }
    }
}

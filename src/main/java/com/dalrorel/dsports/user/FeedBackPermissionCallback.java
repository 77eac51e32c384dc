/*
 * Receives permission results for FeedBackActivity and acts only on the first entry of
 * PermissionConstants.PERMISSIONS. When it is granted, the album is opened. When it is denied, a
 * two-button dialog with the storage permission message appears, with an
 * ActivityHolderClickListener attached.
 */
package com.dalrorel.dsports.user;

import com.dasheng.userclient.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.dalrorel.dsports.constant.PermissionConstants;
import com.dalrorel.dsports.util.LoadingDialogHelper;

import io.reactivex.functions.Consumer;

class FeedBackPermissionCallback implements Consumer<Permission> {
    final FeedBackActivity activity;

    FeedBackPermissionCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Permission permission) throws Exception {
        if (permission.granted) {//有权限
            if (permission.name.equals(PermissionConstants.PERMISSIONS[0])) {
                activity.openAlbum();
            }
        } else {
            // Denied results for any other permission name are ignored.
            if (permission.name.equals(PermissionConstants.PERMISSIONS[0]))
                LoadingDialogHelper.getInstance().showTwoButtonDialog(activity.activityContext, null, activity.getString(R.string.storage_permission),
                        "取消", "确定", null, new ActivityHolderClickListener(this));
        }
    }
}

/*
 * Reacts to each Permission result that RxPermissions emits for NoticeActivity, and acts only on
 * the first entry of PermissionConstants.PERMISSIONS.
 */
package com.dalrorel.dsports;

import com.dasheng.userclient.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.dalrorel.dsports.constant.PermissionConstants;
import com.dalrorel.dsports.util.LoadingDialogHelper;

import io.reactivex.functions.Consumer;

class StoragePermissionConsumer implements Consumer<Permission> {

    final NoticeActivity activity;

    StoragePermissionConsumer(NoticeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void accept(Permission permission) throws Exception {
        // If granted, the album opens. If denied, a two-button dialog shows the storage_permission
        // text, with a ForwardClickListener built on this consumer. Results for any other
        // permission name are ignored.
        if (permission.granted) {
            // 用户已经同意该权限
            if (permission.name.equals(PermissionConstants.PERMISSIONS[0])) {
                activity.openAlbum();
            }

        } else if (permission.name.equals(PermissionConstants.PERMISSIONS[0])) {
            // 用户拒绝了该权限
            LoadingDialogHelper.getInstance().showTwoButtonDialog(
                    activity.activityContext, null, activity.getString(R.string.storage_permission), "取消", "确定",
                    null, new ForwardClickListener(this)
            );
        }
    }
}

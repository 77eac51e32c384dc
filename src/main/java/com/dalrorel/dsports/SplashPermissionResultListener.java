/*
 * Reacts to each RxPermissions result, but only for the first entry of
 * PermissionConstants.PERMISSIONS: if it is granted the activity checks for updates, and if it is
 * denied a two-button dialog asks whether to grant it again, with
 * SplashPermissionRetryClickListener as the button listener.
 */
package com.dalrorel.dsports;

import com.tbruyelle.rxpermissions2.Permission;
import com.dalrorel.dsports.constant.PermissionConstants;
import com.dalrorel.dsports.util.LoadingDialogHelper;

class SplashPermissionResultListener implements io.reactivex.functions.Consumer<Permission> {
  final SplashActivity activity;

  SplashPermissionResultListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Permission permission) throws Exception {
    // Results for any other permission fall through both branches and are ignored.
    if (permission.granted) {
      if (permission.name.equals(PermissionConstants.PERMISSIONS[0])) {
        activity.checkUpdate();
      }
    } else {
      if (permission.name.equals(PermissionConstants.PERMISSIONS[0])) {
        LoadingDialogHelper.getInstance().showTwoButtonDialog(activity.activityContext, null,
          "应用启动需要相应权限，是否重新开启？", "取消", "确定", null, new SplashPermissionRetryClickListener(this));
      }
    }
  }
}

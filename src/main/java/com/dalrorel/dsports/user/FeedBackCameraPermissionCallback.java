/*
 * Receives a camera permission result: when granted it opens FeedBackActivity's camera, otherwise
 * it shows a two-button dialog with the camera_permission text.
 */
package com.dalrorel.dsports.user;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.LoadingDialogHelper;

import io.reactivex.functions.Consumer;

class FeedBackCameraPermissionCallback implements Consumer<Boolean> {
  final FeedBackActivity activity;

  FeedBackCameraPermissionCallback(FeedBackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Boolean b) throws Exception {
    if (b) {
      this.activity.openCamera();
    } else {
      // The confirm button gets a ContainerClickListener built on this callback. Cancel has no
      // listener.
      LoadingDialogHelper.getInstance().showTwoButtonDialog(this.activity.activityContext, null, this.activity.getString(R.string.camera_permission), "取消", "确定", null, new ContainerClickListener(this));
    }
  }
}

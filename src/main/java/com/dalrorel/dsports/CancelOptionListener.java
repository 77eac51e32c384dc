/*
 * Cancel in SetCardHeadActivity's selection popup: it only dismisses the popup, with no permission
 * request as the album option makes.
 */
package com.dalrorel.dsports;

import android.view.View;

class CancelOptionListener implements View.OnClickListener {
  final SetCardHeadActivity activity;

  CancelOptionListener(SetCardHeadActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.selectPopup.dismiss();
  }
}

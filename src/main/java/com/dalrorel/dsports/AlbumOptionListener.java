/*
 * Handles the album choice in SetCardHeadActivity's selection popup: it closes the popup, then
 * asks the activity to request album permission.
 */
package com.dalrorel.dsports;

import android.view.View;

class AlbumOptionListener implements android.view.View.OnClickListener {
  final SetCardHeadActivity activity;


  AlbumOptionListener(SetCardHeadActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onClick(View view) {
    activity.selectPopup.dismiss();
    activity.requestAlbumPermission();
  }
}

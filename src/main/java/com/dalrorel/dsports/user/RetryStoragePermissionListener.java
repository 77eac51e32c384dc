/*
 * A tap asks the consumer's activity to request storage permission once more.
 */
package com.dalrorel.dsports.user;

import android.view.View;

class RetryStoragePermissionListener implements View.OnClickListener {
  final StoragePermissionConsumer holder;

  RetryStoragePermissionListener(StoragePermissionConsumer holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    holder.activity.requestStoragePermission();
  }
}

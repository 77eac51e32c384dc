/*
 * Click listener that calls requestStoragePermission on the activity held by its
 * StoragePermissionConsumer target, on every click.
 */
package com.dalrorel.dsports;

import android.view.View;

class ForwardClickListener implements View.OnClickListener {
  final StoragePermissionConsumer target;

  ForwardClickListener(StoragePermissionConsumer target) {
    this.target = target;
  }

  @Override public void onClick(View view) {
    target.activity.requestStoragePermission();
  }
}

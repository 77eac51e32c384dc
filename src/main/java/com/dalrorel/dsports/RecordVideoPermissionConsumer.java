/*
 * Handles the result of the recording permission request. When permission is granted, it starts
 * the video recording activity for a result, using request code 1003, from the listener's
 * activity.
 */
package com.dalrorel.dsports;

import android.content.Intent;

import com.dalrorel.dsports.video.RecordVideoActivity;

import io.reactivex.functions.Consumer;

class RecordVideoPermissionConsumer implements Consumer<Boolean> {
  final NoticeClickListener owner;

  RecordVideoPermissionConsumer(NoticeClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void accept(Boolean aBoolean) throws Exception {
    // A false result does nothing, so the user stays on the current screen.
    if (aBoolean) {
      Intent intent = new Intent(owner.activity, RecordVideoActivity.class);
      owner.activity.startActivityForResult(intent, 1003);
    }
  }
}

/*
 * Receives share outcomes for DetailEntryActivity, but the success, error and cancel callbacks all
 * have empty bodies, so no platform result triggers any reaction.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.share.Platform;
import com.dalrorel.dsports.share.ShareCallback;

class ShareListenerImpl implements ShareCallback {
  final DetailEntryActivity activity;

  ShareListenerImpl(DetailEntryActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(Platform platform) {
  }

  @Override public void onError(Platform platform, Throwable error) {
  }

  @Override public void onCancel(Platform platform) {
  }
}

/*
 * Share callback for the venue detail view. Its success, error and cancel handlers are all empty,
 * so every share outcome is ignored.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.share.Platform;
import com.dalrorel.dsports.share.ShareCallback;

class VenueShareResultListener implements ShareCallback {
  final VenueDetailInfoView owner;

  VenueShareResultListener(VenueDetailInfoView owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(Platform platform) {

  }

  @Override
  public void onError(Platform platform, Throwable throwable) {

  }

  @Override
  public void onCancel(Platform platform) {

  }
}

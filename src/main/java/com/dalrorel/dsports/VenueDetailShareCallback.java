/*
 * Gives VenueDetailActivity a ShareCallback whose success, error and cancel handlers all do
 * nothing, so a share runs without any reaction to its outcome.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.share.Platform;
import com.dalrorel.dsports.share.ShareCallback;

class VenueDetailShareCallback implements ShareCallback {
  final VenueDetailActivity activity;

  VenueDetailShareCallback(VenueDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Platform platform) {

  }

  @Override
  public void onError(Platform platform, Throwable error) {

  }

  @Override
  public void onCancel(Platform platform) {

  }
}

/*
 * Receives the outcome of a share on a platform. The success, error and cancel methods are all
 * empty, so no outcome changes anything in the activity.
 */
package com.dalrorel.dsports.coach;

import com.dalrorel.dsports.share.Platform;
import com.dalrorel.dsports.share.ShareCallback;

class CoachDetailShareListener implements ShareCallback {
  final CoachDetailActivity activity;

  CoachDetailShareListener(CoachDetailActivity activity) {
    this.activity = activity;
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

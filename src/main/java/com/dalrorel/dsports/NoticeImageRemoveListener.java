/*
 * Removes one picked image from NoticeActivity when its remove control is tapped: it takes the
 * image view out of the layout, removes the image's Uri from both Uri lists, and refreshes the
 * picture count.
 */
package com.dalrorel.dsports;

import android.net.Uri;
import android.view.View;

class NoticeImageRemoveListener implements View.OnClickListener {
  final NoticeActivity activity;

  final View view;

  final Uri uri;

  NoticeImageRemoveListener(NoticeActivity activity, View view, Uri uri) {
    this.activity = activity;
    this.view = view;
    this.uri = uri;
  }

  @Override public void onClick(View clickedView) {
    activity.flLogoImg.removeView(this.view);
    activity.pendingUploadUris.remove(this.uri);
    activity.selectedUris.remove(this.uri);
    // This runs after both removals, so the refreshed count already leaves out the removed image.
    activity.updatePicCount();
  }
}

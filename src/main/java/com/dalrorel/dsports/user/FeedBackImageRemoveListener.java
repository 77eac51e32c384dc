/*
 * Removes one picked image when clicked: detaches its view from flLogoImg and drops its Uri from
 * both pendingUris and selectedUris.
 */
package com.dalrorel.dsports.user;

import android.net.Uri;
import android.view.View;

class FeedBackImageRemoveListener implements View.OnClickListener {
  final FeedBackActivity activity;

  final View view;

  final Uri uri;

  FeedBackImageRemoveListener(FeedBackActivity activity, View view, Uri uri) {
    this.activity = activity;
    this.view = view;
    this.uri = uri;
  }

  @Override
  public void onClick(View v) {
    this.activity.flLogoImg.removeView(this.view);
    this.activity.pendingUris.remove(uri);
    this.activity.selectedUris.remove(uri);
    // The count is refreshed last so it reflects both list removals.
    this.activity.updatePicCount();
  }
}

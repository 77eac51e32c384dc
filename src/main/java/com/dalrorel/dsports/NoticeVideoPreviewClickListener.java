/*
 * Calls NoticeActivity.previewVideo with the url fixed at construction. It does not debounce, so
 * every tap makes the call.
 */
package com.dalrorel.dsports;

import android.view.View;

class NoticeVideoPreviewClickListener implements View.OnClickListener {
  final NoticeActivity activity;

  final String url;

  NoticeVideoPreviewClickListener(NoticeActivity activity, String url) {
    this.activity = activity;
    this.url = url;
  }

  @Override
  public void onClick(View view) {
    activity.previewVideo(url);
  }
}

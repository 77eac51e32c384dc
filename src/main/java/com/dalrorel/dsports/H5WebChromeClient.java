/*
 * Mirrors web page loading progress on the activity's progress bar: the bar shows the current
 * percentage while loading and is hidden once progress reaches 100.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class H5WebChromeClient extends WebChromeClient {
  final H5ViewActivity activity;

  H5WebChromeClient(H5ViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    if (newProgress == 100) {
      // INVISIBLE keeps the bar's space in the layout, unlike GONE.
      activity.progressBar1.setVisibility(View.INVISIBLE);
    } else {
      activity.progressBar1.setVisibility(View.VISIBLE);
      activity.progressBar1.setProgress(newProgress);
    }
  }
}

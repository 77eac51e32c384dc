/*
 * Click handler that closes the ShareDialog it was given; ShareDialog attaches one to its close
 * icon.
 */
package com.dalrorel.dsports.share;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
  final ShareDialog dialog;

  CloseClickListener(ShareDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick(View v) {
    dialog.dismiss();
  }
}

/*
 * Click listener that closes the coach-selection activity's popup window whenever the view it is
 * attached to is tapped.
 */
package com.dalrorel.dsports;

import android.view.View;

class PopupBgListener implements android.view.View.OnClickListener {
  final SelectCoachActivity activity;

  PopupBgListener(SelectCoachActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.popupWindow.dismiss();
  }
}

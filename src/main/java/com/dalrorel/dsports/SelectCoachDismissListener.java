package com.dalrorel.dsports;

import android.view.View;

class SelectCoachDismissListener implements android.view.View.OnClickListener {
  final SelectCoachActivity activity;

  SelectCoachDismissListener(SelectCoachActivity activity) {
    this.activity = activity;
  }

  /**
   * popupWindow must be created before this listener is clicked.
   */
  @Override public void onClick(View view) {
    activity.popupWindow.dismiss();
  }
}

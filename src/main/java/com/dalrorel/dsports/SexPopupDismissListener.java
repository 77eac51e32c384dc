/*
 * Click listener that dismisses NewApplicantActivity's popup window, reading the activity's field
 * at click time.
 */
package com.dalrorel.dsports;

import android.view.View;

class SexPopupDismissListener implements android.view.View.OnClickListener {
  final NewApplicantActivity activity;

  SexPopupDismissListener(NewApplicantActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.popupWindow.dismiss();
  }
}

/*
 * Plain click listener with no debouncing. A tap only dismisses the activity's popupWindow and
 * changes no field.
 */
package com.dalrorel.dsports;

import android.view.View;

class EditApplicantDismissListener implements View.OnClickListener {
  final EditApplicantActivity activity;

  EditApplicantDismissListener(EditApplicantActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View p1) {
      activity.popupWindow.dismiss();
  }
}

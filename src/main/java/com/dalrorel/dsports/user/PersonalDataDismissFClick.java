/*
 * Closes the activity's popup window, then requests storage permission through the activity, so
 * the popup does not stay open under the request.
 */
package com.dalrorel.dsports.user;

import android.view.View;

class PersonalDataDismissFClick implements View.OnClickListener {
  final PersonalDataActivity activity;
  PersonalDataDismissFClick(PersonalDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.popupWindow.dismiss();
    activity.requestStoragePermission();
  }
}

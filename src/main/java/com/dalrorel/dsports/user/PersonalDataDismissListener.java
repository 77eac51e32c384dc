/*
 * Click handler that closes the activity's popup by calling dismiss on its popupWindow field each
 * time it fires.
 */
package com.dalrorel.dsports.user;

import android.view.View;

class PersonalDataDismissListener implements View.OnClickListener {
  final PersonalDataActivity activity;

  PersonalDataDismissListener(PersonalDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.popupWindow.dismiss();
  }
}

/*
 * Picks one pass type from the popup: closes the popup first, then writes a fixed label into the
 * activity's txtShen text view.
 */
package com.dalrorel.dsports;

import android.view.View;

class EditApplicantPassTypeClick implements View.OnClickListener {
  final EditApplicantActivity activity;

  EditApplicantPassTypeClick(EditApplicantActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.popupWindow.dismiss();
    activity.txtShen.setText("港澳通行证");
  }
}

/*
 * Click handler for one popup choice: it closes the activity's popup first, then writes a fixed
 * permit-type label into the txtShen field.
 */
package com.dalrorel.dsports;

import android.view.View;

class EditApplicantTaiwanPermitTypeListener implements View.OnClickListener {
  final EditApplicantActivity activity;
  
  EditApplicantTaiwanPermitTypeListener(EditApplicantActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
    this.activity.popupWindow.dismiss();
    this.activity.txtShen.setText("台胞证");
  }
}

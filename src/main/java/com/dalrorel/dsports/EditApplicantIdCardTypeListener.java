/*
 * Dismisses the target activity's popupWindow on click, then writes the ID-card label 身份证 into its
 * txtShen text view.
 */
package com.dalrorel.dsports;

import android.view.View;

class EditApplicantIdCardTypeListener implements View.OnClickListener {
  final EditApplicantActivity target;

   EditApplicantIdCardTypeListener(EditApplicantActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.popupWindow.dismiss();
    target.txtShen.setText("身份证");
  }
}

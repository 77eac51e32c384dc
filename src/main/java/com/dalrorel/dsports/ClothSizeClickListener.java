/*
 * Click handler for one clothing-size choice in a dialog: it records the size on the applicant,
 * then closes the dialog.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dalrorel.dsports.bean.ApplicantBean;

class ClothSizeClickListener implements View.OnClickListener {
  final SingUpActivityActivity activity;

  final ApplicantBean applicant;

  final android.support.v7.app.AlertDialog dialog;

  ClothSizeClickListener(SingUpActivityActivity activity, ApplicantBean applicant, android.support.v7.app.AlertDialog dialog) {
    this.activity = activity;
    this.applicant = applicant;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // Always writes the fixed value "L", whichever view was clicked.
    this.applicant.setClothSize("L");
    this.dialog.dismiss();
  }
}

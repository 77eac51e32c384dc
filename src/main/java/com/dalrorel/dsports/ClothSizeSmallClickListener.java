/*
 * Click handler for the "S" choice in a cloth-size dialog: it writes the size into the applicant
 * bean it was given and closes that dialog.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dalrorel.dsports.bean.ApplicantBean;

class ClothSizeSmallClickListener implements View.OnClickListener {
  final android.support.v7.app.AlertDialog dialog;

  final SingUpActivityActivity activity;

  final ApplicantBean bean;

  ClothSizeSmallClickListener(SingUpActivityActivity activity, ApplicantBean bean, android.support.v7.app.AlertDialog dialog) {
    this.activity = activity;
    this.bean = bean;
    this.dialog = dialog;
  }

  @Override public void onClick(View view) {
    // Changes the shared bean in place, so whoever holds the same bean sees "S" without any
    // callback.
    bean.setClothSize("S");
    this.dialog.dismiss();
  }
}

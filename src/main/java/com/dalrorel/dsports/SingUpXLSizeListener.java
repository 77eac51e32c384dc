/*
 * Records XL as the cloth size on the applicant bean supplied at construction, then dismisses the
 * supplied AlertDialog, so one tap both sets the size and closes the dialog.
 */
package com.dalrorel.dsports;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.dalrorel.dsports.bean.ApplicantBean;

class SingUpXLSizeListener implements View.OnClickListener {
  final SingUpActivityActivity activity;

  final ApplicantBean bean;

  final AlertDialog dialog;

  SingUpXLSizeListener(SingUpActivityActivity activity, ApplicantBean bean, AlertDialog dialog) {
    this.activity = activity;
    this.bean = bean;
    this.dialog = dialog;
  }

  @Override public void onClick(View view) {
    bean.setClothSize("XL");
    dialog.dismiss();
  }
}

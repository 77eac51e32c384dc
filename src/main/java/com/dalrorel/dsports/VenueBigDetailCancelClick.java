/*
 * Dismisses the dialog passed in at construction when its view is clicked, with no further effect
 * on the activity.
 */
package com.dalrorel.dsports;

import android.app.Dialog;
import android.view.View;

class VenueBigDetailCancelClick implements View.OnClickListener {
  final VenueBigDetailInfoActivity activity;
  final Dialog dialog;

  VenueBigDetailCancelClick(VenueBigDetailInfoActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}

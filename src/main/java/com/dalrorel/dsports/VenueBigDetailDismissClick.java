/*
 * Dismisses the activity's ticket popup on click; ticketPopup must be set before this listener
 * fires.
 */
package com.dalrorel.dsports;

import android.view.View;

class VenueBigDetailDismissClick implements View.OnClickListener {
  final VenueBigDetailInfoActivity activity;

  VenueBigDetailDismissClick(VenueBigDetailInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.ticketPopup.dismiss();
  }
}

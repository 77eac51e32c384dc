/*
 * Click listener that dismisses its VenueDetailInfoView target's popupWindow, whatever view was
 * clicked.
 */
package com.dalrorel.dsports;

import android.view.View;

class VenueDetailDismissListener implements View.OnClickListener {
  final VenueDetailInfoView target;

  VenueDetailDismissListener(VenueDetailInfoView target) {
    this.target = target;
  }

  @Override public void onClick(View view) {
    target.popupWindow.dismiss();
  }
}

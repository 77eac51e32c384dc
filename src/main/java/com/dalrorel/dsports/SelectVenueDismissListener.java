/*
 * A click listener that closes SelectVenueActivity's popupWindow, so that field must be set before
 * the click arrives.
 */
package com.dalrorel.dsports;

import android.view.View;

class SelectVenueDismissListener implements View.OnClickListener {

  final SelectVenueActivity  activity;
  
  SelectVenueDismissListener(SelectVenueActivity activity){
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.popupWindow.dismiss();// 清除popwindow
  }
}

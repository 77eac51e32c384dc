/*
 * Confirms a wheel picker: on click it closes the picker dialog first, then hands the wheel's
 * current item index to the getCity callback given at construction.
 */
package com.dalrorel.dsports;

import android.app.Dialog;
import android.view.View;

import com.dalrorel.dsports.view.wheel.WheelView;

class VenueBigDetailPickConfirmClick implements View.OnClickListener {
  final VenueBigDetailInfoActivity activity;
  final Dialog dialog;
  final VenueBigDetailInfoActivity.GetSiteListener listener;
  final WheelView wheel;

  VenueBigDetailPickConfirmClick(VenueBigDetailInfoActivity activity, Dialog dialog, VenueBigDetailInfoActivity.GetSiteListener listener,
      WheelView wheel) {
    this.activity = activity;
    this.dialog = dialog;
    this.listener = listener;
    this.wheel = wheel;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    listener.getCity(wheel.getCurrentItem());
  }
}

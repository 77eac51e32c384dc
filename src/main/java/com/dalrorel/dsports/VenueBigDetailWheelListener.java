package com.dalrorel.dsports;

import com.dalrorel.dsports.view.wheel.WheelChangedListener;
import com.dalrorel.dsports.view.wheel.WheelView;

/**
 * Receives wheel change events and ignores them; onChanged has an empty body, so turning the wheel
 * alone triggers nothing here.
 */
class VenueBigDetailWheelListener implements WheelChangedListener {
  final VenueBigDetailInfoActivity activity;

  VenueBigDetailWheelListener(VenueBigDetailInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(WheelView wheelView, int i, int i2) {
  }
}

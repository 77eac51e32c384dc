/*
 * Connects SelectVenueFragment's selection callbacks to SelectVenueActivity: canSelect and
 * canDeselect return whatever the activity's select and unSelect return, and a reverted selection
 * is removed through removeData.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.bean.PositionDetailBean;

class VenueSelectionAdapter implements SelectVenueFragment.VenueSelectionListener {
  final SelectVenueActivity activity;

  VenueSelectionAdapter(SelectVenueActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean canSelect(PositionDetailBean detailBean) {
    return activity.select(detailBean);
  }

  @Override
  public boolean canDeselect(PositionDetailBean detailBean) {
    return activity.unSelect(detailBean);
  }

  @Override
  public void onSelectionReverted(PositionDetailBean detailBean) {
    activity.removeData(detailBean);
  }
}

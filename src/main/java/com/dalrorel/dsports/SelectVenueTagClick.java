/*
 * Selects the date whose index is stored as the clicked view's Integer tag; a missing or
 * non-Integer tag throws.
 */
package com.dalrorel.dsports;

import android.view.View;

class SelectVenueTagClick implements View.OnClickListener {
  final SelectVenueActivity activity;

  SelectVenueTagClick(SelectVenueActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    int position = (Integer)view.getTag();
    activity.selectDate(position);
  }
}

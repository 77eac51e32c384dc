/*
 * Sets the locker rental period from the chosen week count, shows it, and reloads the locker data
 * for it.
 */
package com.dalrorel.dsports;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.dalrorel.dsports.util.DateUtil;

class WeekSelectedListener implements AdapterView.OnItemSelectedListener {
  final LockerBookFragment fragment;

  WeekSelectedListener(LockerBookFragment finder) {
    this.fragment = finder;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // Without a start date shown, no end can be computed, so the selection is ignored.
    if (TextUtils.isEmpty(fragment.tvStart.getText().toString())) {
      return;
    }
    // Positions are zero-based, so position 2 gives a count of 3, which is stored as the tag and
    // passed to addWeeks.
    fragment.edtWeek.setTag(position + 1);
    fragment.endTime = DateUtil.getInstance().addWeeks(fragment.startTime, position + 1);
    fragment.tvUse.setText(fragment.startTime + " 至 " + fragment.endTime);
    fragment.loadLockerData(true);
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {

  }
}

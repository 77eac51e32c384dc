/*
 * Handles a picked start date for the locker booking fragment by showing and storing it. When the
 * week field has a tag, it also derives the end date, reloads locker data and shows the range.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.util.DateUtil;

class LockerBookDateListener implements DateUtil.DateCallback {
  final LockerBookFragment fragment;

  LockerBookDateListener(LockerBookFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDateSelected(String date) {
    fragment.tvStart.setText(date);
    fragment.startTime = date;
    if(fragment.edtWeek.getTag() != null){
      fragment.endTime = DateUtil.getInstance().calculateEndDate(date, Integer.valueOf(fragment.edtWeek.getTag().toString()));
      fragment.loadLockerData(true);
      fragment.tvUse.setText(fragment.startTime + " 至 " + fragment.endTime); //设置开始结束时间
    }
  }
}

/*
 * Handles the end-time picker result for LockerBookFragment: it stores and shows the chosen end
 * time, then reloads locker data only when a start time is set and lies strictly before the end.
 */
package com.dalrorel.dsports;

import android.text.TextUtils;

import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.DateUtil;

import java.util.Date;

class EndTimeSelectListener implements DateUtil.DateCallback {
    final LockerBookFragment fragment;

    @Override
    public void onDateSelected(String str) {
        fragment.tvEnd.setText(str);
        fragment.endTime = str;
        // The end time is stored before these checks, so it stays in tvEnd and endTime even when a
        // check below rejects it.
        if (TextUtils.isEmpty(fragment.tvStart.getText().toString())) {
            AppUtils.showShortToast(fragment.getContext(), "请选择开始时间");
            return;
        }
        Date start = DateUtil.getInstance().parseDate(fragment.tvStart.getText().toString());
        Date end = DateUtil.getInstance().parseDate(str);
        // Equal times count as invalid: a start and an end at the same minute give equal millis,
        // so the toast shows and nothing loads.
        if (start.getTime() >= end.getTime()) {
            AppUtils.showShortToast(fragment.getContext(), "结束时间必须在开始时间之后");
        }else {
            fragment.loadLockerData(true);
        }
    }

    EndTimeSelectListener(LockerBookFragment fragment) {
        this.fragment = fragment;
    }
}

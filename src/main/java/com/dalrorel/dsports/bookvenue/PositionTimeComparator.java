/*
 * Orders position beans by a text key built from their start and end hour and minute parts, which
 * are formatted through the fragment's padTwoDigits and formatTimePart, so equal start times fall
 * back to end time. Each comparison also rewrites status "5" to "0" on whole-venue beans, so
 * sorting a list changes the beans it holds.
 */
package com.dalrorel.dsports.bookvenue;

import com.dalrorel.dsports.bean.PositionDetailBean;

import java.util.Comparator;

class PositionTimeComparator implements Comparator<PositionDetailBean> {
    final BookVenueFragment fragment;

    PositionTimeComparator(BookVenueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(PositionDetailBean bean1, PositionDetailBean bean2) {
        // Whole-venue positions with status "5" are reset to status "0"
        if (bean1.getIs_whole() == 1 && "5".equals(bean1.getStatus())) {
            bean1.setStatus("0");
        }

        if (bean2.getIs_whole() == 1 && "5".equals(bean2.getStatus())) {
            bean2.setStatus("0");
        }
        // String order matches time order only when every part has a fixed width; with two-digit
        // parts, 09:30–11:00 gives "09301100", and its leading '0' sorts it before "10001200".
        String beginTime1 = this.fragment.padTwoDigits(bean1.getStart_h()) + this.fragment.formatTimePart(bean1.getStart_minutes())
                + this.fragment.padTwoDigits(bean1.getEnd_h()) + this.fragment.formatTimePart(bean1.getEnd_minutes());
        String beginTime2 = this.fragment.padTwoDigits(bean2.getStart_h()) + this.fragment.formatTimePart(bean2.getStart_minutes())
                + this.fragment.padTwoDigits(bean2.getEnd_h()) + this.fragment.formatTimePart(bean2.getEnd_minutes());
        return beginTime1.compareTo(beginTime2);
    }
}

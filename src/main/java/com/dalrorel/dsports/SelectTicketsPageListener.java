/*
 * When the pager lands on a page, scrolls the date strip to the first date view's width times the
 * page index, for example 120px times 3 is 360px, then selects that date in the activity.
 */
package com.dalrorel.dsports;

import android.support.v4.view.ViewPager;

class SelectTicketsPageListener implements ViewPager.OnPageChangeListener {
    final SelectTicketsActivity activity;

    SelectTicketsPageListener(SelectTicketsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        int width = activity.dateViews.get(0).getWidth() * position;
        activity.hsvDate.scrollTo(width, 0);
        activity.selectDate(position);
    }
}

/*
 * Keeps MyAllCardListActivity's right-hand label in step with the pager: only page selection acts,
 * while scroll progress and scroll state changes are ignored.
 */
package com.dalrorel.dsports.user;

import android.support.v4.view.ViewPager;

/**
 * The right-hand label follows the selected card tab.
 */
class MyAllCardListPageChangeListener implements ViewPager.OnPageChangeListener {
    final MyAllCardListActivity activity;

    MyAllCardListPageChangeListener(MyAllCardListActivity activity) {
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
        // position is the index of the newly selected page, handed to showRightText as is.
        activity.showRightText(position);
    }
}

/*
 * Mirrors the ViewPager's selected page index onto CallServiceSiteActivity's tab layout, so the
 * pages and tabs must be in the same order.
 */
package com.dalrorel.dsports;

import android.support.v4.view.ViewPager;

/**
 * Keeps the tab row in step when the pages are swiped.
 */
class CallServiceSitePageChangeListener implements ViewPager.OnPageChangeListener {
    final CallServiceSiteActivity activity;

    CallServiceSitePageChangeListener(CallServiceSiteActivity activity) {
        this.activity = activity;
    }

    /**
     * Scroll state and offsets are ignored. Only the settled page index matters.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.tlCommon.setCurrentTab(position);
    }
}

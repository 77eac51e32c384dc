/*
 * Keeps the site activity's view pager in step with its tab bar: selecting a tab moves the pager
 * to that tab's position, and reselecting does nothing.
 */
package com.dalrorel.dsports;

import com.flyco.tablayout.listener.OnTabSelectListener;

class CallServiceSiteTabListener implements OnTabSelectListener {
  final CallServiceSiteActivity activity;

  CallServiceSiteTabListener(CallServiceSiteActivity activity) {
    this.activity = activity;
  }

  @Override public void onTabSelect(int position) {
    this.activity.mViewPager.setCurrentItem(position);
  }

  @Override public void onTabReselect(int position) {
  }
}

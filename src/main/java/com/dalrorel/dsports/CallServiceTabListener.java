/*
 * Moves the activity's mViewPager to the selected tab's position; selecting the current tab again
 * does nothing.
 */
package com.dalrorel.dsports;

import com.flyco.tablayout.listener.OnTabSelectListener;

class CallServiceTabListener implements OnTabSelectListener {
  final CallServiceActivity activity;

  CallServiceTabListener(CallServiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabSelect(int position) {
    activity.mViewPager.setCurrentItem(position);
  }

  @Override
  public void onTabReselect(int index) {
    //do nothing.
  }
}

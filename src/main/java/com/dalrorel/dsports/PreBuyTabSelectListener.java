/*
 * Keeps PreBuyCardActivity's view pager in step with its tab bar: selecting tab i shows page i,
 * and reselecting the current tab does nothing.
 */
package com.dalrorel.dsports;

class PreBuyTabSelectListener implements com.flyco.tablayout.listener.OnTabSelectListener {
  final PreBuyCardActivity activity;

  PreBuyTabSelectListener(PreBuyCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabSelect(int i) {
    activity.mViewPager.setCurrentItem(i);
  }

  @Override
  public void onTabReselect(int i) {
  }
}

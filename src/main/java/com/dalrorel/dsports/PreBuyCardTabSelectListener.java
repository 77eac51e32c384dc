package com.dalrorel.dsports;

/**
 * The tab index is used directly as the page index, so tabs and pages must align.
 */
class PreBuyCardTabSelectListener implements com.flyco.tablayout.a.b_2 {
  final PreBuyCardActivity activity;

  PreBuyCardTabSelectListener(PreBuyCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b(int i) {
    activity.mViewPager.setCurrentItem(i);
  }

  @Override
  public void a(int i) {
  }
}

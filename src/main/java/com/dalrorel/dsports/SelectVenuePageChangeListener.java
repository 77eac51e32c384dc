/*
 * Keeps the date strip in step with the pager: on each page selection it scrolls the horizontal
 * strip to that page's date and selects it; scroll events are ignored.
 */
package com.dalrorel.dsports;

import android.support.v4.view.ViewPager;

class SelectVenuePageChangeListener implements ViewPager.OnPageChangeListener {
  final SelectVenueActivity activity;

  SelectVenuePageChangeListener(SelectVenueActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    // Assumes every date view is as wide as the first: page 3 with 80px views scrolls the strip to
    // x=240.
    int x = activity.dateViews.get(0).getWidth()*position;
    activity.hsvDate.scrollTo(x, 0);
    activity.selectDate(position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {}
  @Override
  public void onPageScrolled(int pos, float off, int offPx) {}
}

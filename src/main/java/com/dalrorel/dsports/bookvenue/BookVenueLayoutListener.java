/*
 * After the date strip is laid out, scrolls hsvDate so the screen's right edge lands mid-tab. A
 * zero first-tab width returns early, leaving the listener registered to retry on the next layout.
 */
package com.dalrorel.dsports.bookvenue;

import android.view.ViewTreeObserver;

import com.dalrorel.dsports.util.ScreenUtil;

class BookVenueLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final BookVenueFragment fragment;

  BookVenueLayoutListener(BookVenueFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onGlobalLayout() {
    if (fragment.llDate.getChildCount() > 0) {
      int itemWidth = fragment.llDate.getChildAt(0).getMeasuredWidth();
      if (itemWidth == 0) {
        return;
      }
      int screenWidth = ScreenUtil.getInstance().getScreenWidth(fragment.getActivity());
      // Example: a 1080 px screen and 200 px tabs give x = 80 and offset = 100, so the strip
      // scrolls 20 and 1100 px spans 5.5 tabs. An x between offset and the tab width minus 15 dp
      // causes no scroll.
      int x = screenWidth % itemWidth;
      int offset = (int) (itemWidth / 2f);
      if (x < offset) {
        fragment.hsvDate.smoothScrollBy(offset - x, 0);
      } else if (x >= itemWidth - ScreenUtil.getInstance().dpToPx(fragment.getActivity(), 15.0F)) {
        fragment.hsvDate.smoothScrollBy(offset + itemWidth - x, 0);
      }
    }
    fragment.llDate.getChildAt(0).getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }
}

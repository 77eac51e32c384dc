/*
 * Smoothly scrolls the detail scroll view to the header's measured height less twice the offset,
 * skipping when either view is null.
 */
package com.dalrorel.dsports;

import android.widget.RelativeLayout;

class VenueDetailScrollRunnable implements Runnable {
  final VenueDetailInfoView view;
  final int offset;

  VenueDetailScrollRunnable(VenueDetailInfoView view, int offset) {
    this.view = view;
    this.offset = offset;
  }

  @Override
  public void run() {
    if(view.svScroll != null){
      RelativeLayout rlHeadContent = view.rlHeadContent;
      if(rlHeadContent != null){
        // With a header measured at 500 and offset 100, this scrolls to y=300; a result of 0 or
        // less leaves the scroll untouched.
        int scroll = rlHeadContent.getMeasuredHeight() - offset*2;
        if(scroll > 0)
          view.svScroll.smoothScrollTo(0, scroll);
      }
    }
  }
}

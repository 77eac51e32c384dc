/*
 * Tells the fragment's sticky scroll view, when set, that its sticky state may have changed. It
 * returns false so the touched view still handles the event.
 */
package com.dalrorel.dsports.bookvenue;

import android.view.MotionEvent;
import android.view.View;

class BookVenueTouchListener implements View.OnTouchListener {
  final BookVenueFragment fragment;

  BookVenueTouchListener(BookVenueFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    if (fragment.stickyScroll != null) {
      fragment.stickyScroll.notifyStickyAttributeChanged();
    }
    return false;
  }
}

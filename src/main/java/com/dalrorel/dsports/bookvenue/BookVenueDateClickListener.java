/*
 * Reads the Integer index stored as the date tab's tag and passes it to selectDateTab, so every
 * tab using this listener needs that tag.
 */
package com.dalrorel.dsports.bookvenue;

import android.view.View;

class BookVenueDateClickListener implements View.OnClickListener {
  final BookVenueFragment fragment;

  BookVenueDateClickListener(BookVenueFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    int position = (int) view.getTag();
    fragment.selectDateTab(position);
  }
}

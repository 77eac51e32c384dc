/*
 * Hands the tapped date view's tag to SelectTicketsActivity.selectDate. The tag must be an
 * Integer, or the cast fails.
 */
package com.dalrorel.dsports;

import android.view.View;

class DateClickListener implements View.OnClickListener {
  final SelectTicketsActivity target;

  DateClickListener(SelectTicketsActivity target) {
    this.target = target;
  }

  @Override public void onClick(View view) {
    int intTag = (int) view.getTag();
    target.selectDate(intTag);
  }
}

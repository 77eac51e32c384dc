/*
 * Turns a click on whatever view it is attached to into a call to the activity's requestDetail().
 */
package com.dalrorel.dsports;

import android.view.View;

class TicketsDetailClickListener implements View.OnClickListener {
  final TicketsDetailActivity activity;

  TicketsDetailClickListener(TicketsDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.requestDetail();
  }
}

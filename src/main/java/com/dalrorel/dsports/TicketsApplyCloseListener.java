/*
 * Click handler that closes the ticket application screen by finishing its activity.
 */
package com.dalrorel.dsports;

import android.view.View;

class TicketsApplyCloseListener implements View.OnClickListener {
  final TicketsApplyActivity activity;

  TicketsApplyCloseListener(TicketsApplyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    this.activity.finish();
  }
}

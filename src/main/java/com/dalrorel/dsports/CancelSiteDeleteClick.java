/*
 * Submits the cancel reason at a fixed list position when its view is clicked; the position is
 * captured at construction, so activity.reasons must still hold that index.
 */
package com.dalrorel.dsports;

import android.view.View;

class CancelSiteDeleteClick implements View.OnClickListener {
  final CancelSiteActivity activity;
  final int position;

  CancelSiteDeleteClick(CancelSiteActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    activity.submitCancel(activity.reasons.get(position));
  }
}

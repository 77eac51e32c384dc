/*
 * Click listener for confirming an interaction delete. It holds the list position and item id
 * fixed when the dialog opened and passes both to SignReportFragment.deleteInteract.
 */
package com.dalrorel.dsports.sportsign;

import android.view.View;

class InteractDeleteListener implements View.OnClickListener {
  final SignReportFragment fragment;

  final int position;

  final String itemId;

  InteractDeleteListener(SignReportFragment fragment, int position, String itemId) {
    this.fragment = fragment;
    this.position = position;
    this.itemId = itemId;
  }

  @Override
  public void onClick(View view) {
    fragment.deleteInteract(position, itemId);
  }
}

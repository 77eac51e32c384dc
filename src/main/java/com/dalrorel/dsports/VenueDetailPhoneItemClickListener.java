/*
 * Dials the phone number at the tapped position, then performs a click on the given layout.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

class VenueDetailPhoneItemClickListener implements com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnItemClickListener {
  final VenueDetailInfoView owner;

  final List items;

  final RelativeLayout layout;

  VenueDetailPhoneItemClickListener(VenueDetailInfoView owner, List items, RelativeLayout layout) {
    this.owner = owner;
    this.items = items;
    this.layout = layout;
  }

  @Override
  public void onItemClick(View view, Object data, int idx) {
    // items must hold a String at every tapped position, or the cast fails.
    owner.dialPhone((String) items.get(idx));
    // The programmatic click runs whatever click handler the layout has set.
    layout.performClick();
  }
}

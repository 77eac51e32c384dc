/*
 * Handles a tap on a phone-number list in VenueBigDetailInfoActivity: it dials the tapped entry,
 * then simulates a click on the given layout.
 */
package com.dalrorel.dsports;

class VenueItemClickListener implements com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnItemClickListener {

  @Override public void onItemClick(android.view.View view, java.lang.Object item, int position) {
    // items must hold Strings at the adapter's positions; the entry at the tapped position is the
    // number dialed.
    activity.dialPhone((String)items.get(position));
    layout.performClick();
  }

  final com.dalrorel.dsports.VenueBigDetailInfoActivity activity;
  final java.util.List items;
  final android.widget.RelativeLayout layout;

  VenueItemClickListener(com.dalrorel.dsports.VenueBigDetailInfoActivity activity, java.util.List items, android.widget.RelativeLayout layout) {
    this.activity = activity;
    this.items = items;
    this.layout = layout;
  }
}

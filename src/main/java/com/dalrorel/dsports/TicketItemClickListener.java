/*
 * Handles a tap on a ticket item: it marks the tapped position as selected in the fragment's
 * adapter, then passes that position to the fragment's selectPosition.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dalrorel.dsports.uiadapter.SiteTicketsAdapter;

class TicketItemClickListener implements SiteTicketsAdapter.OnItemClickListener {
  final SelectTicketsFragment fragment;

  TicketItemClickListener(SelectTicketsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(View view, int position) {
    fragment.positionAdapter.setSelectedPosition(position);
    fragment.selectPosition(position);
  }
}

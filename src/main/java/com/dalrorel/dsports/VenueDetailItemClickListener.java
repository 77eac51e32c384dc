/*
 * Maps a tap on a venue-detail list item's child view to an action by item position. Positions 0
 * to 4 open the shop, buy a card, list coaches, open the venue recommendation screen or show the
 * partner dialog, and any other position does nothing.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.util.AppUtils;

class VenueDetailItemClickListener implements com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnRecyclerViewItemChildClickListener {
  final VenueDetailInfoView view;

  VenueDetailItemClickListener(VenueDetailInfoView view) {
    this.view = view;
  }

  @Override public void onItemChildClick(com.superrecycleview.superlibrary.adapter.SuperBaseAdapter adapter, View itemView, int position) {
    if (position == 0) {
      this.view.openShop();
    } else if (position == 1) {
      this.view.openBuyCard();
    } else if (position == 2) {
      this.view.openCoachList();
    } else if (position == 3) {
      // Only this branch starts the screen itself, passing the view's siteId as "site_id" and then
      // calling the slide-in transition helper.
      this.view.startActivity(new Intent(this.view.activityContext, RecomInVueneActivity.class)
          .putExtra("site_id", this.view.siteId));
      AppUtils.slideInFromRight(this.view);
    } else if (position == 4) {
      this.view.showPartnerDialog();
    }
  }
}

/*
 * Opens the match screen for a tapped race in the venue detail list, passing the race's type,
 * object id and sign-up info as extras, then plays a slide-in transition.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.TranSlucentActivity;

class VenueDetailRaceItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
  final VenueDetailInfoView view;

  VenueDetailRaceItemClickListener(VenueDetailInfoView view) {
    this.view = view;
  }

  @Override
  public void onSimpleItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View itemView, int position) {
    // The view is cast to TranSlucentActivity to reach its activityContext for the intent and the
    // transition.
    Intent intent = new Intent(((TranSlucentActivity)view).activityContext, GameMatchActivity.class);
    // Race types 0 to 3 map to extra type 1 to 4; any other type adds no type extra.
    switch(view.raceList.get(position).getType()){
      case 0:
        intent.putExtra("type", 1);
        break;
      case 1:
        intent.putExtra("type", 2);
        break;
      case 2:
        intent.putExtra("type", 3);
        break;
      case 3:
        intent.putExtra("type", 4);
        break;
    }
    intent.putExtra("id", view.raceList.get(position).getObject_id());
    intent.putExtra("status", view.raceList.get(position).getSignInfo());
    view.startActivity(intent);
    AppUtils.slideInFromRight((Activity)((TranSlucentActivity)view).activityContext);
  }
}

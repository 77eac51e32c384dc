/*
 * Handles a pick in an action sheet of the order's coaches: opens ScoreCoachActivity with the
 * order number and the chosen coach's id and name, plays the slide-in transition, then dismisses
 * the sheet.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalrorel.dsports.bean.CoachSimpleBean;
import com.dalrorel.dsports.util.AppUtils;

class OrderGameMatchCoachPickListener implements com.flyco.dialog.listener.OnOperItemClickL {
  final OrderGameMatchActivity activity;
  final com.flyco.dialog.widget.ActionSheetDialog dialog;

  OrderGameMatchCoachPickListener(OrderGameMatchActivity activity, com.flyco.dialog.widget.ActionSheetDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent(activity.activityContext, ScoreCoachActivity.class);
    intent.putExtra("ordernum", activity.orderDetail.getOrderNumber());
    // position indexes getCoachList() directly, so the sheet's items must be listed in the same
    // order as that list, and each element is cast to CoachSimpleBean unchecked.
    intent.putExtra("coach_id", ((CoachSimpleBean) activity.orderDetail.getCoachList().get(position)).getCoa_id());
    intent.putExtra("coach_name", ((CoachSimpleBean) activity.orderDetail.getCoachList().get(position)).getCoa_name());
    activity.startActivity(intent);
    // activityContext is cast to Activity for the transition, so it must be an Activity and not
    // some other Context.
    AppUtils.slideInFromRight((Activity) activity.activityContext);
    dialog.dismiss();
  }
}

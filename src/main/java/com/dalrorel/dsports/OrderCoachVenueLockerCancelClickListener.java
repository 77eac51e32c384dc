package com.dalrorel.dsports;

import android.view.View;
import android.widget.Toast;

import com.dalrorel.dsports.bean.LockerOrderBean;

/**
 * Blocks the request if any entry in orderPreInfos has a nonzero getIs_back(), showing a long
 * toast. Otherwise it calls startCancelSite with "0" and "".
 */
class OrderCoachVenueLockerCancelClickListener implements View.OnClickListener {
  final OrderCoachVenueLockerActivity activity;

  OrderCoachVenueLockerCancelClickListener(OrderCoachVenueLockerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
      // An empty orderPreInfos goes straight through to startCancelSite.
      for (LockerOrderBean order : activity.orderPreInfos) {
          if (order.getIs_back() != 0) {
              Toast.makeText(activity.activityContext, "你有场地已申请退款，不能进行退单申请。",
                      Toast.LENGTH_LONG).show();
              return;
          }
      }

      activity.startCancelSite("0", "");
  }
}

/*
 * Handles a pick in the order-category dialog: closes the dialog, posts the chosen ServiceOffer on
 * the default EventBus, and shows its name on the activity's right-hand title text.
 */
package com.dalrorel.dsports;

import android.support.v7.app.AlertDialog;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

class OrderTypeItemClickListener implements com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnItemClickListener {
  final AlertDialog target;

  final DsOrderListActivity activity;

  OrderTypeItemClickListener(DsOrderListActivity dsOrderListActivity, final AlertDialog dialog) {
    this.activity = dsOrderListActivity;

    this.target = dialog;
  }

  @Override
  public void onItemClick(View view, Object item, int position) {
    this.target.dismiss();
    // The row position indexes serviceOffers directly, which holds because the dialog adapter was
    // built from that same list; position 0 posts the entry with id "-1".
    EventBus.getDefault().post(this.activity.serviceOffers.get(position));
    this.activity.tvRight.setText(this.activity.serviceOffers.get(position).getName());
  }
}

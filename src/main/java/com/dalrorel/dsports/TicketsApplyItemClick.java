/*
 * Reacts to a tap on a child view of a ticket order row by showing a short toast; the adapter's
 * data must hold TicketOrderItemBean items at that position, or the cast fails.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dalrorel.dsports.bean.TicketOrderItemBean;
import com.dalrorel.dsports.util.AppUtils;

class TicketsApplyItemClick implements com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnRecyclerViewItemChildClickListener {
  final TicketsApplyActivity activity;

  TicketsApplyItemClick(TicketsApplyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(com.superrecycleview.superlibrary.adapter.SuperBaseAdapter adapter, View view, int position) {
    // The toast shows the title of the order at position.
    AppUtils.showShortToast(activity.activityContext, ((TicketOrderItemBean) adapter.mData.get(position)).orderTitile);
  }
}

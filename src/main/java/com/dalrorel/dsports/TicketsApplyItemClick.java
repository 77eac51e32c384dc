package com.dalrorel.dsports;

import android.view.View;

import com.dalrorel.dsports.util.AppUtils;

class TicketsApplyItemClick implements com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnRecyclerViewItemChildClickListener {
  final TicketsApplyActivity activity;

  TicketsApplyItemClick(TicketsApplyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(com.superrecycleview.superlibrary.adapter.SuperBaseAdapter adapter, View view, int position) {
    // The toast text is looked up from the clicked child's id, not from the item at position.
    AppUtils.showShortToastRes(activity.activityContext, view.getId());
  }
}

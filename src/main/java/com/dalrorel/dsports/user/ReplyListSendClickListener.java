/*
 * Sends a debounced click and its view to ReplyListActivity.onClick(View), so the reply list's
 * single click handler works out which bound view was pressed.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReplyListSendClickListener extends DebouncingOnClickListener {
  final ReplyListActivity$$ViewBinder.ReplyListActivityBindings binder;

  final ReplyListActivity activity;

  ReplyListSendClickListener(ReplyListActivity$$ViewBinder.ReplyListActivityBindings binder, ReplyListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

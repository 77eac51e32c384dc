/*
 * Sends debounced clicks to AddCommentActivity.onClick, which gets the clicked view and must pick
 * the action from it; repeat taps in quick succession are filtered out first.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCommentClickListener extends DebouncingOnClickListener {
  final AddCommentActivity$$ViewBinder.Holder holder;
  final AddCommentActivity activity;

  AddCommentClickListener(
    AddCommentActivity$$ViewBinder.Holder holder, AddCommentActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

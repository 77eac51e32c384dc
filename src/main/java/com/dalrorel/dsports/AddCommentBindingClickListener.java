/*
 * Forwards clicks on the bound add-comment views to AddCommentActivity.onClick, with ButterKnife's
 * DebouncingOnClickListener dropping rapid repeat clicks before they reach doClick.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCommentBindingClickListener extends DebouncingOnClickListener {
  final AddCommentActivity$$ViewBinder.Holder holder;
  final AddCommentActivity activity;

  AddCommentBindingClickListener(
    AddCommentActivity$$ViewBinder.Holder holder, AddCommentActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Calls MessageDetail's no-argument onClick when its bound view is tapped, without passing the
 * view; the debouncing base drops clicks that follow an earlier one too closely.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageDetailClickListener extends DebouncingOnClickListener {
  final MessageDetail$$ViewBinder.MessageDetailBinding finder;
  final MessageDetail detail;

  MessageDetailClickListener(MessageDetail$$ViewBinder.MessageDetailBinding finder, MessageDetail detail) {
    this.finder = finder;
    this.detail = detail;
  }

  @Override
  public void doClick(View view) {
    detail.onClick();
  }
}

/*
 * Forwards debounced clicks to ErrorQrActivity.onClick, which takes no argument, so the clicked
 * view is dropped. Both references are fixed when the listener is constructed.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ErrorQrClickListener extends DebouncingOnClickListener {
  final ErrorQrActivity$$ViewBinder.ErrorQrViewHolder binder;
  final ErrorQrActivity activity;

   ErrorQrClickListener(ErrorQrActivity$$ViewBinder.ErrorQrViewHolder binder, ErrorQrActivity activity) {
    this.binder=binder;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}

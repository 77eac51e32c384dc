/*
 * Forwards debounced clicks on a view bound in NoticeActivity to NoticeActivity.onClick with the
 * clicked view; repeat taps before re-enabling are ignored.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoticeBackListener extends DebouncingOnClickListener {
  final NoticeActivity$$ViewBinder.BoundViews unbinder;
  final NoticeActivity target;

  NoticeBackListener(NoticeActivity$$ViewBinder.BoundViews unbinder, NoticeActivity target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}

/*
 * Sends each debounced click on a NoticeActivity view to NoticeActivity.onClick with the clicked
 * view; rapid repeats are filtered by the ButterKnife base.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoticeTapListener extends DebouncingOnClickListener {
  final NoticeActivity$$ViewBinder.BoundViews unbinder;
  final NoticeActivity target;

  NoticeTapListener(NoticeActivity$$ViewBinder.BoundViews unbinder, NoticeActivity target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}

/*
 * Routes debounced clicks on a bound NoticeActivity view to NoticeActivity.onClick, passing the
 * view through unchanged, like the other NoticeActivity listeners do.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoticeDebouncedClickListener extends DebouncingOnClickListener {
  final NoticeActivity$$ViewBinder.BoundViews unbinder;
  final NoticeActivity target;

  NoticeDebouncedClickListener(NoticeActivity$$ViewBinder.BoundViews unbinder, NoticeActivity target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}

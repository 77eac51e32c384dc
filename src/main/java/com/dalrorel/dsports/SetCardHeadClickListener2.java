package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced. Passes the tapped view to SetCardHeadActivity.onClick so it can tell buttons apart.
 */
class SetCardHeadClickListener2 extends DebouncingOnClickListener {
  final SetCardHeadActivity$$ViewBinder.CardHeadUnbinder binder;

  final SetCardHeadActivity activity;

  SetCardHeadClickListener2(final SetCardHeadActivity$$ViewBinder.CardHeadUnbinder binder, final SetCardHeadActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onClick(p);
  }
}

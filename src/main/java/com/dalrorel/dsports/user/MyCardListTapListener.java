/*
 * Each tap that passes the debounce goes to activity.onClick with the tapped view, so the
 * activity's own click handling decides what to do. The binder is kept, but doClick reads only the
 * activity.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding: rapid repeat taps reach the screen's handler only once.
 */
class MyCardListTapListener extends DebouncingOnClickListener {
  final MyCardListActivity$$ViewBinder.CardListViewBinding binder;
  final MyCardListActivity activity;

  MyCardListTapListener(MyCardListActivity$$ViewBinder.CardListViewBinding binder, MyCardListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

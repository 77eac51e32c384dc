/*
 * Forwards clicks that ButterKnife's debouncing base class accepts from a view bound in
 * MyCardDetailActivity to that activity's onClick.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding: rapid repeat taps reach the screen's handler only once.
 */
class MyCardDetailClickListener extends DebouncingOnClickListener {
  final MyCardDetailActivity$$ViewBinder.InnerUnbinder binder;
  final MyCardDetailActivity activity;

  MyCardDetailClickListener(MyCardDetailActivity$$ViewBinder.InnerUnbinder binder, MyCardDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // No logic lives here; the activity receives the tapped view and decides what to do.
    activity.onClick(view);
  }
}

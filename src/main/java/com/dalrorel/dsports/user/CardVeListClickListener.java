/*
 * Forwards clicks on a view bound in CardVeListActivity to its onClick, once ButterKnife's
 * debouncing base class has passed them through to doClick.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding: rapid repeat taps reach the screen's handler only once.
 */
class CardVeListClickListener extends DebouncingOnClickListener {
  final CardVeListActivity$$ViewBinder.CardVeListActivityUnbinder binder;
  final CardVeListActivity activity;

  CardVeListClickListener(CardVeListActivity$$ViewBinder.CardVeListActivityUnbinder binder, CardVeListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // No work happens here; the clicked view is handed on so the activity can branch on it.
    activity.onClick(view);
  }
}

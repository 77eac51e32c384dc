/*
 * Click glue that GrantAuthActivity's generated binder creates, passing itself and the activity.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks to GrantAuthActivity.onClick with the clicked view.
 */
class GrantAuthCardsUseClickListener extends DebouncingOnClickListener {
  /**
   * doClick never reads this; it is only stored.
   */
  final GrantAuthActivity$$ViewBinder.GrantAuthActivityUnbinder binder;
  final GrantAuthActivity activity;

  GrantAuthCardsUseClickListener(GrantAuthActivity$$ViewBinder.GrantAuthActivityUnbinder binder,
      GrantAuthActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Nothing is checked first, so any view this listener is set on reaches the same handler.
    activity.onClick(view);
  }
}

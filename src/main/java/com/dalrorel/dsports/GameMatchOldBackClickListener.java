/*
 * Sends debounced clicks to GameMatchActivityOld.onClick with the clicked view; the ButterKnife
 * base suppresses any click arriving before it re-enables after the previous one.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameMatchOldBackClickListener extends DebouncingOnClickListener {
  final GameMatchActivityOld$$ViewBinder.ActivityUnbinder binder;

  final GameMatchActivityOld owner;

  GameMatchOldBackClickListener(GameMatchActivityOld$$ViewBinder.ActivityUnbinder binder,
      GameMatchActivityOld owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View view) {
    owner.onClick(view);
  }
}

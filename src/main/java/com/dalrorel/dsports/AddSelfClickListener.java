/*
 * Passes a debounced click on to GameMatchActivityOld.onClick with the tapped view; ButterKnife's
 * DebouncingOnClickListener drops further clicks until the main thread has run once more.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddSelfClickListener extends DebouncingOnClickListener {
  final GameMatchActivityOld$$ViewBinder.ActivityUnbinder unbinder;
  final GameMatchActivityOld target;

  AddSelfClickListener(GameMatchActivityOld$$ViewBinder.ActivityUnbinder unbinder, GameMatchActivityOld target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}

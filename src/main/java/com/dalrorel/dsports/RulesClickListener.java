/*
 * Debounced click binding that forwards each click on its view to GameMatchActivityOld.onClick
 * with that view; the activity unbinder is stored alongside but not used.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RulesClickListener extends DebouncingOnClickListener {
  final GameMatchActivityOld$$ViewBinder.ActivityUnbinder unbinder;
  final GameMatchActivityOld target;

  RulesClickListener(GameMatchActivityOld$$ViewBinder.ActivityUnbinder unbinder, GameMatchActivityOld target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}

/*
 * Forwards clicks bound for GameRuleActivity to its no-argument onClick, so the clicked view is
 * dropped. The ButterKnife debouncing base filters repeat taps first.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameRuleClickListener extends DebouncingOnClickListener {
  final GameRuleActivity$$ViewBinder.GameRuleBinder holder;
  final GameRuleActivity activity;

  GameRuleClickListener(GameRuleActivity$$ViewBinder.GameRuleBinder holder, GameRuleActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick();
  }
}

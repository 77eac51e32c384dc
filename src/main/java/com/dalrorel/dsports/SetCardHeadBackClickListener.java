/*
 * Wraps SetCardHeadActivity.onClick in ButterKnife's debouncing listener, so repeat taps are
 * ignored until the main thread re-enables clicks. binder is stored but not read here.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click, with the clicked view, to SetCardHeadActivity.onClick.
 */
class SetCardHeadBackClickListener extends DebouncingOnClickListener {
  final SetCardHeadActivity target;

  final SetCardHeadActivity$$ViewBinder.CardHeadUnbinder binder;

   SetCardHeadBackClickListener(SetCardHeadActivity$$ViewBinder.CardHeadUnbinder binder, SetCardHeadActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}

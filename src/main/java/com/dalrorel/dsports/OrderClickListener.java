/*
 * Passes a debounced click to SelectCoachActivity.onClick with the tapped view, so a quick repeat
 * tap is dropped before the activity sees it.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderClickListener extends DebouncingOnClickListener {
  final SelectCoachActivity$$ViewBinder.ViewUnbinder unbinder;
  final SelectCoachActivity target;

  OrderClickListener(SelectCoachActivity$$ViewBinder.ViewUnbinder unbinder, SelectCoachActivity target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}

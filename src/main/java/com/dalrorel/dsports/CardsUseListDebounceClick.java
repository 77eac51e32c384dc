/*
 * Relays a debounced click from a bound view to the cards-use-list activity's onViewClicked,
 * passing the clicked view along; repeat taps in quick succession are dropped first.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardsUseListDebounceClick extends DebouncingOnClickListener {
  final CardsUseListActivity$$ViewBinder.CardsUseListBinding binder;
  final CardsUseListActivity activity;

  CardsUseListDebounceClick(CardsUseListActivity$$ViewBinder.CardsUseListBinding binder, CardsUseListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

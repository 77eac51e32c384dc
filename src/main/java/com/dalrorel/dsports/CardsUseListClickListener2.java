/*
 * Forwards each click on a bound view to CardsUseListActivity.onViewClicked, passing the clicked
 * view; the butterknife base class collapses rapid repeated taps into one doClick.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardsUseListClickListener2 extends DebouncingOnClickListener {
  final CardsUseListActivity$$ViewBinder.CardsUseListBinding binder;
  final CardsUseListActivity activity;

  CardsUseListClickListener2(CardsUseListActivity$$ViewBinder.CardsUseListBinding binder, CardsUseListActivity finder) {
    this.binder = binder;
    this.activity = finder;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

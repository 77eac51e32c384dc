/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through to
 * CardsUseListActivity.onViewClicked, handing over the clicked view so the activity can tell which
 * one fired.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardsUseListClickListener extends DebouncingOnClickListener {
  final CardsUseListActivity$$ViewBinder.CardsUseListBinding binder;

  final CardsUseListActivity activity;

  CardsUseListClickListener(CardsUseListActivity$$ViewBinder.CardsUseListBinding binder, CardsUseListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

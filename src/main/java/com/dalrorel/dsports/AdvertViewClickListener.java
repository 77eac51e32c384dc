/*
 * Passes clicks on the advert screen's bound views to the activity's onViewClicked with the
 * clicked view; the debouncing base drops clicks that follow too closely on an earlier one.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdvertViewClickListener extends DebouncingOnClickListener {
  final AdvertActivity$$ViewBinder.Holder finder;
  final AdvertActivity activity;

  AdvertViewClickListener(AdvertActivity$$ViewBinder.Holder finder, AdvertActivity activity) {
    this.finder = finder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

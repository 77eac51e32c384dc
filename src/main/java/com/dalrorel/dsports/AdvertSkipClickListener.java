/*
 * Hands a debounced click to AdvertActivity.onViewClicked along with the tapped view, so a quick
 * second tap is dropped before it reaches the activity.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdvertSkipClickListener extends DebouncingOnClickListener {
  final AdvertActivity$$ViewBinder.Holder finder;
  final AdvertActivity activity;

  AdvertSkipClickListener(AdvertActivity$$ViewBinder.Holder finder, AdvertActivity activity) {
    this.finder = finder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

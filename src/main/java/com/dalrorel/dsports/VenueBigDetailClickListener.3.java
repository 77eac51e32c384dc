package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced clicks go to the activity; a tap arriving before the main thread re-enables clicks is
 * lost.
 */
class VenueBigDetailClickListener extends DebouncingOnClickListener {
  final VenueBigDetailInfoActivity$$ViewBinder.ActivityUnbinder unbinder;
  final VenueBigDetailInfoActivity target;

  VenueBigDetailClickListener(VenueBigDetailInfoActivity$$ViewBinder.ActivityUnbinder unbinder, VenueBigDetailInfoActivity target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  /**
   * The same onClick serves several views and branches on the view passed.
   */
  @Override public void doClick(View view) {
    target.onClick(view);
  }
}

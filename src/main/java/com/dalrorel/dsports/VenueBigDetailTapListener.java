/*
 * Sends each debounced click on a bound VenueBigDetailInfoActivity view to that activity's onClick
 * with the view, the same handler the other VenueBigDetailInfoActivity listener uses.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VenueBigDetailTapListener extends DebouncingOnClickListener {
  final VenueBigDetailInfoActivity$$ViewBinder.ActivityUnbinder unbinder;
  final VenueBigDetailInfoActivity target;

  VenueBigDetailTapListener(VenueBigDetailInfoActivity$$ViewBinder.ActivityUnbinder unbinder, VenueBigDetailInfoActivity target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}

/*
 * Routes debounced clicks on a view bound in VenueBigDetailInfoActivity to its onClick with the
 * clicked view; the ButterKnife base ignores clicks arriving before it re-enables.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VenueBigDetailBackListener extends DebouncingOnClickListener {
  final VenueBigDetailInfoActivity$$ViewBinder.ActivityUnbinder unbinder;
  final VenueBigDetailInfoActivity target;

  VenueBigDetailBackListener(VenueBigDetailInfoActivity$$ViewBinder.ActivityUnbinder unbinder, VenueBigDetailInfoActivity target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}

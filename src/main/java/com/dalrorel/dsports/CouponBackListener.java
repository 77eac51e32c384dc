/*
 * Routes debounced clicks on a view bound in DetailTopFragment to the fragment's onClick, passing
 * the clicked view along unchanged; rapid repeat taps are filtered by the base class.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponBackListener extends DebouncingOnClickListener {
  final DetailTopFragment$$ViewBinder.FragmentUnbinder unbinder;
  final DetailTopFragment target;

  CouponBackListener(DetailTopFragment$$ViewBinder.FragmentUnbinder unbinder, DetailTopFragment target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}

/*
 * Hands debounced clicks on views bound for HomeFragment to HomeFragment.onClick along with the
 * clicked view; rapid repeat taps are dropped by the debouncing base class.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeBindingClickListener extends DebouncingOnClickListener {
  final HomeFragment$$ViewBinder.HomeBinding unbinder;
  final HomeFragment target;

  HomeBindingClickListener(HomeFragment$$ViewBinder.HomeBinding unbinder, HomeFragment target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}

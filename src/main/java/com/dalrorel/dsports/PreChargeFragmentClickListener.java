/*
 * Debounced listener that PreChargeFragment$$ViewBinder sets on btn_open. Each accepted tap calls
 * PreChargeFragment.onClick, which takes no view and reads the selection from the combo adapter.
 */
package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreChargeFragmentClickListener extends DebouncingOnClickListener {
  final PreChargeFragment$$ViewBinder.FragmentUnbinder binder;

  final PreChargeFragment fragment;

  PreChargeFragmentClickListener(final PreChargeFragment$$ViewBinder.FragmentUnbinder binder, final PreChargeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p) {
    fragment.onClick();
  }
}

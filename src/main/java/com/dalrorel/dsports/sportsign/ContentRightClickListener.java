/*
 * Forwards a click to SignContentFragment.onClick(View) through ButterKnife's debouncing listener,
 * which drops clicks that come too soon after the previous one. The binder reference is stored but
 * not read here.
 */
package com.dalrorel.dsports.sportsign;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContentRightClickListener extends DebouncingOnClickListener {
  final SignContentFragment$$ViewBinder.FragmentUnbinder binder;
  final SignContentFragment fragment;

  ContentRightClickListener(SignContentFragment$$ViewBinder.FragmentUnbinder binder, SignContentFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}

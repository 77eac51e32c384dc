/*
 * Debounced click listener that forwards the clicked view to UserFragment.onClick. ButterKnife's
 * DebouncingOnClickListener drops clicks that arrive too quickly after one another.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentClickListener extends DebouncingOnClickListener {
  final UserFragment$$ViewBinder.FragmentBinding binder;
  final UserFragment fragment;

  UserFragmentClickListener(UserFragment$$ViewBinder.FragmentBinding binder, UserFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}

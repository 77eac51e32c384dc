/*
 * Debounced click listener that passes the clicked view to UserFragment.onClick, holding the
 * fragment's binding alongside the fragment itself.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentAltClickListener extends DebouncingOnClickListener {
  final UserFragment$$ViewBinder.FragmentBinding binder;

  final UserFragment fragment;

  UserFragmentAltClickListener(UserFragment$$ViewBinder.FragmentBinding binder, UserFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}

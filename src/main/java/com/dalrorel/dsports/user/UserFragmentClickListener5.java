/*
 * Debounced click listener that hands each accepted tap to UserFragment.onClick, keeping the
 * fragment binding that created it.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentClickListener5 extends DebouncingOnClickListener {

  final UserFragment$$ViewBinder.FragmentBinding binding;
  final UserFragment fragment;

  UserFragmentClickListener5(UserFragment$$ViewBinder.FragmentBinding binding, UserFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}

/*
 * Debounced click listener that routes each accepted tap to UserFragment.onClickList rather than
 * onClick, keeping its creating binding.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentListClickListener extends DebouncingOnClickListener {

  final UserFragment$$ViewBinder.FragmentBinding binding;
  final UserFragment fragment;

  UserFragmentListClickListener(UserFragment$$ViewBinder.FragmentBinding binding,
      UserFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickList(view);
  }
}

/*
 * Debounced click listener for the user fragment: the Butter Knife base class drops rapid repeat
 * taps, and doClick forwards each remaining click and its view to the fragment's onClick.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentActionClickListener extends DebouncingOnClickListener {
  final UserFragment$$ViewBinder.FragmentBinding viewBinder;
  final UserFragment target;

  UserFragmentActionClickListener(UserFragment$$ViewBinder.FragmentBinding viewBinder, UserFragment target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}

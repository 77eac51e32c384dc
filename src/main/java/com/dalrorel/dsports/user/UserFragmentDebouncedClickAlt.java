/*
 * A debounced click forwarder for UserFragment: the base class drops rapid repeat clicks, and
 * doClick passes the remaining one to fragment.onClick.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentDebouncedClickAlt extends DebouncingOnClickListener {
  final UserFragment$$ViewBinder.FragmentBinding viewHolder;
  final UserFragment fragment;
  UserFragmentDebouncedClickAlt(UserFragment$$ViewBinder.FragmentBinding viewHolder, UserFragment fragment) {
    this.viewHolder = viewHolder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}

/*
 * Click listener that passes each click that the DebouncingOnClickListener base lets through to
 * UserFragment.onClick, keeping the fragment binding alongside the fragment.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentClickListener2 extends DebouncingOnClickListener {
  final UserFragment$$ViewBinder.FragmentBinding binder;
  final UserFragment fragment;

  FragmentClickListener2(UserFragment$$ViewBinder.FragmentBinding binder, UserFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View p0) {
    fragment.onClick(p0);
  }
}

/*
 * Forwards clicks to UserFragment.onClick. Because it extends ButterKnife's
 * DebouncingOnClickListener, a click arriving right after another one is dropped before doClick
 * runs.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentClickListener extends DebouncingOnClickListener {
    final UserFragment$$ViewBinder.FragmentBinding binder;
    final UserFragment fragment;

    FragmentClickListener(UserFragment$$ViewBinder.FragmentBinding binder, UserFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}

package com.dalrorel.dsports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to HomeBaseFragment.onClick. The Butter Knife debouncing base drops a click that
 * comes right after another.
 */
class HomeBaseClickListener extends DebouncingOnClickListener {
    final HomeBaseFragment$$ViewBinder.ViewBinding binder;
    final HomeBaseFragment fragment;

    HomeBaseClickListener(HomeBaseFragment$$ViewBinder.ViewBinding binder, HomeBaseFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}

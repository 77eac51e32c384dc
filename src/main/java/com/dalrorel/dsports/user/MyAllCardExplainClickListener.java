/*
 * Hands the explain button's clicks from MyAllCardFragment's bound view holder to the fragment's
 * onClick.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's debouncing base class decides which clicks reach doClick.
 */
class MyAllCardExplainClickListener extends DebouncingOnClickListener {
  final MyAllCardFragment$$ViewBinder.ViewHolder binder;

  final MyAllCardFragment fragment;

  MyAllCardExplainClickListener(MyAllCardFragment$$ViewBinder.ViewHolder binder, MyAllCardFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The fragment gets the view unchanged and picks its action from it.
    fragment.onClick(view);
  }
}

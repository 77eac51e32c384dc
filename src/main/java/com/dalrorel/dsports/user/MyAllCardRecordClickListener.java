/*
 * A debounced click listener that gives the clicked view to MyAllCardFragment.onClick(View), so
 * the fragment's one handler decides what the click does.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAllCardRecordClickListener extends DebouncingOnClickListener {
  final MyAllCardFragment$$ViewBinder.ViewHolder binder;

  final MyAllCardFragment fragment;

  MyAllCardRecordClickListener(MyAllCardFragment$$ViewBinder.ViewHolder binder, MyAllCardFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}

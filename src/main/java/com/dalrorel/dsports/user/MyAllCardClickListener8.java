package com.dalrorel.dsports.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAllCardClickListener8 extends DebouncingOnClickListener {
  final MyAllCardFragment$$ViewBinder.ViewHolder binder;

  final MyAllCardFragment fragment;

  MyAllCardClickListener8(MyAllCardFragment$$ViewBinder.ViewHolder binder, MyAllCardFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}

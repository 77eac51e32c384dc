package com.dalrorel.dsports.user;

import android.view.View;

class MyGrantManagerAdapterListener extends e.d.a.a.a.d.c_2 {
  final MyGrantManagerFragment fragment;

  MyGrantManagerAdapterListener(MyGrantManagerFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Only the position reaches the fragment. The adapter and view arguments are ignored.
   */
  @Override
  public void a(e.d.a.a.a.h_2 adapter, View view, int position) {
    this.fragment.onItemClick(position);
  }

  @Override
  public void e(e.d.a.a.a.h_2 adapter, View view, int position) {
  }
}

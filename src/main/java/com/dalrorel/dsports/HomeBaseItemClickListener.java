package com.dalrorel.dsports;

import android.view.View;

class HomeBaseItemClickListener extends e.d.a.a.a.d.c_2 {
  final HomeBaseFragment target;

  HomeBaseItemClickListener(HomeBaseFragment target) {
    this.target = target;
  }

  /**
   * Only the position is used to choose which game match opens.
   */
  @Override public void e(e.d.a.a.a.h_2 adapter, View view, int position) {
    target.openGameMatch(position);
  }
}

package com.dalrorel.dsports;

import android.view.View;

class HomeTabClickListener2 implements View.OnClickListener {
  final HomeFragment fragment;

  HomeTabClickListener2(HomeFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Always calls replaceHome(1) on the static mainActivity, which must already be set.
   */
  @Override public void onClick(View view) {
    HomeFragment.mainActivity.replaceHome(1);
  }
}

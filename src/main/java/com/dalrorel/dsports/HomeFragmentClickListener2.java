package com.dalrorel.dsports;

import android.view.View;

class HomeFragmentClickListener2 implements View.OnClickListener {
  final HomeFragment fragment;

  HomeFragmentClickListener2(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }

  @Override
  public void onClick(View view) {
    // Uses the static HomeFragment.mainActivity, not the stored fragment.
    HomeFragment.mainActivity.replaceHome(2);
  }
}

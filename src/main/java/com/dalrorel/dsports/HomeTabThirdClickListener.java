/*
 * On click, asks the activity held in the static HomeBaseFragment.mainActivity field to replace
 * the home content with index 2.
 */
package com.dalrorel.dsports;

import android.view.View;

class HomeTabThirdClickListener implements View.OnClickListener {
  final HomeBaseFragment fragment;

  HomeTabThirdClickListener(HomeBaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    HomeBaseFragment.mainActivity.replaceHome(2);
  }
}

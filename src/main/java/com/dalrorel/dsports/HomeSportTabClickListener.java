/*
 * On a click, calls replaceHome(1) on HomeFragment's static mainActivity; the stored fragment and
 * the clicked view are unused.
 */
package com.dalrorel.dsports;

import android.view.View;

class HomeSportTabClickListener implements View.OnClickListener {
  final HomeFragment fragment;

  HomeSportTabClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    HomeFragment.mainActivity.replaceHome(1);
  }
}

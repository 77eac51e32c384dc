/*
 * Switches the main activity's home content to index 2 when the tab view is clicked.
 */
package com.dalrorel.dsports;

import android.view.View;

class HomePublicTabClickListener implements View.OnClickListener {
  final HomeFragment fragment;

  HomePublicTabClickListener(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }

  @Override
  public void onClick(View view) {
    HomeFragment.mainActivity.replaceHome(2);
  }
}

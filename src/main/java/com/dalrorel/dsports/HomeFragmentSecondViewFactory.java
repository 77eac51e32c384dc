/*
 * View factory for the home fragment that returns a new HomeVuenenHolder on every create call; the
 * stored fragment is never used.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.view.HomeVuenenHolder;
import com.dalrorel.dsports.view.holder.ViewFactory;

class HomeFragmentSecondViewFactory implements ViewFactory<HomeVuenenHolder> {
  final HomeFragment fragment;

  HomeFragmentSecondViewFactory(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public HomeVuenenHolder create() {
    return new HomeVuenenHolder();
  }
}

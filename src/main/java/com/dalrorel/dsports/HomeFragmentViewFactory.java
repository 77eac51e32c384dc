/*
 * View factory for the home fragment that returns a new HotAdHolder on every create call; the
 * stored fragment is never used.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.view.HotAdHolder;
import com.dalrorel.dsports.view.holder.ViewFactory;

class HomeFragmentViewFactory implements ViewFactory<HotAdHolder> {
  final HomeFragment fragment;

  HomeFragmentViewFactory(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public HotAdHolder create() {
    return new HotAdHolder();
  }
}

/*
 * Supplies HolderView with item holders: each create call builds a new HotAdHolder, so no holder
 * instance is shared between items.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.view.HolderView;

class HomeBaseItemViewFactory implements HolderView.ViewFactory<com.dalrorel.dsports.view.HotAdHolder> {
  final HomeBaseFragment fragment;

  HomeBaseItemViewFactory(HomeBaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override public com.dalrorel.dsports.view.HotAdHolder create() {
    return new com.dalrorel.dsports.view.HotAdHolder();
  }
}

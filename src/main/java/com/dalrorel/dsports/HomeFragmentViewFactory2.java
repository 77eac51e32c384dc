package com.dalrorel.dsports;

import com.dalrorel.dsports.view.HomeCategoryHolder;
import com.dalrorel.dsports.view.factory.ViewFactory;

class HomeFragmentViewFactory2 implements ViewFactory<HomeCategoryHolder> {
  final HomeFragment target;

  HomeFragmentViewFactory2(HomeFragment target) {
    this.target = target;
  }

  @Override
  public HomeCategoryHolder create() {
    return new HomeCategoryHolder();
  }

}

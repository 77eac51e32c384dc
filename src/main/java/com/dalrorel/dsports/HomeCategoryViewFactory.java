/*
 * Supplies HomeFragment with a fresh HomeCategoryHolder on each create call.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.view.HomeCategoryHolder;
import com.dalrorel.dsports.view.factory.ViewFactory;

class HomeCategoryViewFactory implements ViewFactory<HomeCategoryHolder> {
  /**
   * Stored only; create does not use it.
   */
  final HomeFragment target;

  HomeCategoryViewFactory(HomeFragment target) {
    this.target = target;
  }

  @Override
  public HomeCategoryHolder create() {
    return new HomeCategoryHolder();
  }

}

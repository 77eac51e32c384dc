/*
 * Builds a new HomeCategoryHolder on each create() call, for the code that asks this ViewFactory
 * for home category holders.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.view.HomeCategoryHolder;
import com.dalrorel.dsports.view.holder.ViewFactory;

class CategoryViewFactory implements ViewFactory<HomeCategoryHolder> {
    final HomeBaseFragment fragment;

    CategoryViewFactory(HomeBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public HomeCategoryHolder create() {
        return new HomeCategoryHolder();
    }
}

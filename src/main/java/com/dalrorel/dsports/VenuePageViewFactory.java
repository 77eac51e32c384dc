/*
 * Factory that builds a fresh HomeVuenenHolder on every create call; the fragment given to it is
 * stored but not used in building holders.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.view.HomeVuenenHolder;
import com.dalrorel.dsports.view.holder.ViewFactory;

class VenuePageViewFactory implements ViewFactory<HomeVuenenHolder> {
    final HomeBaseFragment fragment;

    VenuePageViewFactory(HomeBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public HomeVuenenHolder create() {
        return new HomeVuenenHolder();
    }
}

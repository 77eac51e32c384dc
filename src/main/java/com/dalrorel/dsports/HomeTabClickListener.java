/*
 * Sends any click, whichever view was tapped, to the static HomeFragment.mainActivity by calling
 * replaceHome(0).
 */
package com.dalrorel.dsports;

import android.view.View;

class HomeTabClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeTabClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        HomeFragment.mainActivity.replaceHome(0);
    }
}

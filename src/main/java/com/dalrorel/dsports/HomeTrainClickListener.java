/*
 * On click, switches the main activity to its training fragment through the static
 * HomeBaseFragment.mainActivity reference.
 */
package com.dalrorel.dsports;

import android.view.View;

class HomeTrainClickListener implements View.OnClickListener {
    final HomeBaseFragment fragment;

    HomeTrainClickListener(final HomeBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Uses the static reference, not the stored fragment.
        HomeBaseFragment.mainActivity.selTrainFragment();
    }
}

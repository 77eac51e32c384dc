/*
 * Loads the home fragment's data once a permission request completes, whether it was granted or
 * not.
 */
package com.dalrorel.dsports;

class HomeFragmentPermissionCallback implements io.reactivex.functions.Consumer<Boolean> {
    final HomeBaseFragment fragment;

    HomeFragmentPermissionCallback(final HomeBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        // The Boolean result is ignored, so data loads either way.
        fragment.loadHomeData();
    }
}

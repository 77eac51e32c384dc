/*
 * Runnable that makes the home fragment ask for its permissions when it is run.
 */
package com.dalrorel.dsports;

class HomeFragmentRefreshRunnable implements Runnable {
    final HomeBaseFragment fragment;

    HomeFragmentRefreshRunnable(final HomeBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.requestPermissions();
    }
}

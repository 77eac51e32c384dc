/*
 * When run, looks up the fragment's tab position in GameMatchActivity and passes it with index to
 * setTabBadge.
 */
package com.dalrorel.dsports;

import android.support.v4.app.Fragment;

class ReportMsgRunnable implements Runnable {
    final GameMatchActivity activity;
    final Fragment fragment;
    final int index;

    ReportMsgRunnable(GameMatchActivity activity, Fragment fragment, int index) {
        this.activity = activity;
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void run() {
        int i = activity.fragments.indexOf(fragment);
        // Tab 1 never gets a badge; a fragment missing from the list gives -1, which is passed
        // through.
        if (i != 1) {
            activity.setTabBadge(i, index);
        }
    }
}

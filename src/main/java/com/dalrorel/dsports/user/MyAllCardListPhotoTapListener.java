/*
 * Hooks the photo viewer's tap callback to MyAllCardListActivity.hidePhotoAnimator, so the
 * activity handles the tap.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import com.dalrorel.dsports.view.photodraweeview.PhotoTapListener;

/**
 * A tap on the zoomed card picture closes it.
 */
class MyAllCardListPhotoTapListener implements PhotoTapListener {
    final MyAllCardListActivity activity;

    MyAllCardListPhotoTapListener(MyAllCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        // Where the tap lands does not matter, since x and y are never read.
        activity.hidePhotoAnimator();
    }
}

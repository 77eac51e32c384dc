/*
 * Closes the BigPicActivity it was built with by calling finish whenever its view is clicked.
 */
package com.dalrorel.dsports;

import android.view.View;

class BigPicCloseListener implements View.OnClickListener {
    final BigPicActivity activity;

    BigPicCloseListener(final BigPicActivity bigPicActivity) {
        this.activity = bigPicActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

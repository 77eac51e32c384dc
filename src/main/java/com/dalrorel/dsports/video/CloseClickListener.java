/*
 * Passes a click on the close control to the preview activity's onBackPressed, so closing acts
 * exactly like the back key.
 */
package com.dalrorel.dsports.video;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final TempVideoPreviewActivity activity;

    CloseClickListener(TempVideoPreviewActivity tempvideopreviewactivity) {
        activity = tempvideopreviewactivity;
    }

    public void onClick(View view) {
        activity.onBackPressed();
    }
}

/*
 * Starts the preview's video on a play click and hides the play button; VideoCompletionListener
 * shows it again when playback ends.
 */
package com.dalrorel.dsports.video;

import android.view.View;

class PlayClickListener implements View.OnClickListener {
    final TempVideoPreviewActivity activity;

    PlayClickListener(TempVideoPreviewActivity tempvideopreviewactivity) {
        activity = tempvideopreviewactivity;
    }

    public void onClick(View view) {
        activity.videoView.start();
        activity.playButton.setVisibility(View.GONE);
    }
}

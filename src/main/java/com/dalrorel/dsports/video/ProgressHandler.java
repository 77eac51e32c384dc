/*
 * Handles any message by copying the video view's current playback position into the progress bar,
 * whose max VideoPreparedListener sets from the duration.
 */
package com.dalrorel.dsports.video;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler {
    final TempVideoPreviewActivity activity;

    ProgressHandler(TempVideoPreviewActivity tempvideopreviewactivity) {
        activity = tempvideopreviewactivity;
    }

    public void handleMessage(Message message) {
        int position;
        position = activity.videoView.getCurrentPosition();
        activity.progressBar.setProgress(position);
    }
}

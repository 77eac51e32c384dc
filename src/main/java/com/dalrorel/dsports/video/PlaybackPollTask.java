/*
 * Run each second by the activity's Timer; while the video plays it posts message 0, so the
 * progress handler redraws the bar on its own thread.
 */
package com.dalrorel.dsports.video;

import java.util.TimerTask;

class PlaybackPollTask extends TimerTask {

    PlaybackPollTask(TempVideoPreviewActivity tempvideopreviewactivity) {
        activity = tempvideopreviewactivity;
    }

    public void run() {
        if (activity.videoView == null)
            return;
        try {
            // An IllegalStateException from these calls is caught below and just skips this tick.
            if (activity.videoView.isPlaying())
                activity.progressHandler.sendEmptyMessage(0);
            return;
        } catch (IllegalStateException ex) {
            return;
        }
    }

    final TempVideoPreviewActivity activity;
}

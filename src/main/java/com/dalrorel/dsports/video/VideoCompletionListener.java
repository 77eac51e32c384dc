/*
 * When playback ends, shows the play button, rewinds to 0, pauses and zeroes the progress bar, so
 * the next play click replays from the start.
 */
package com.dalrorel.dsports.video;

import android.media.MediaPlayer;
import android.view.View;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final TempVideoPreviewActivity activity;

    VideoCompletionListener(TempVideoPreviewActivity tempvideopreviewactivity) {
        activity = tempvideopreviewactivity;
    }

    public void onCompletion(MediaPlayer mediaplayer) {
        activity.playButton.setVisibility(View.VISIBLE);
        activity.videoView.seekTo(0);
        activity.videoView.pause();
        activity.progressBar.setProgress(0);
    }
}

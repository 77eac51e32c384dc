/*
 * When the player is ready, starts it, hides the loading overlay and sets the bar's max to the
 * duration, the scale of the positions ProgressHandler writes.
 */
package com.dalrorel.dsports.video;

import android.media.MediaPlayer;
import android.view.View;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final TempVideoPreviewActivity activity;

    VideoPreparedListener(TempVideoPreviewActivity tempvideopreviewactivity) {
        activity = tempvideopreviewactivity;
    }

    public void onPrepared(MediaPlayer mediaplayer) {
        activity.progressHandler.sendEmptyMessage(0);
        mediaplayer.start();
        activity.frLoading.setVisibility(View.GONE);
        activity.progressBar.setMax(mediaplayer.getDuration());
    }
}

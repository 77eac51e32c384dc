/*
 * Applies recording events to the recording screen on this handler's thread, so callbacks from
 * timer threads only need to send a message code.
 */
package com.dalrorel.dsports.video;

import android.os.Handler;
import android.os.Message;

class RecordHandler extends Handler {
    final RecordVideoActivity activity;

    RecordHandler(RecordVideoActivity recordvideoactivity) {
        activity = recordvideoactivity;
    }

    // 100: refresh the progress display, 101: recording finished
    public void handleMessage(Message message) {
        switch (message.what) {
            default:
                return;

            case 100:
                activity.progressBar.setProgress(activity.recordProgress);
                // One-digit counts get a leading zero: 7 shows "00:07", while 42 shows "00:42".
                if (activity.recordProgress < 10) {
                    activity.timeText.setText("00:0" + activity.recordProgress);
                    return;
                } else {
                    activity.timeText.setText((new StringBuilder()).append("00:").append(activity.recordProgress).toString());
                    return;
                }

            case 101:
                // If the finger is dragged past the cancel distance when recording ends, the take
                // is discarded instead of saved.
                if (activity.cancelPending) {
                    activity.cancelRecord();
                    return;
                } else {
                    // Set first so that a later finger release skips its own cancel or second 101
                    // for this take.
                    activity.recordStopped = true;
                    activity.finishButton.setEnabled(false);
                    activity.saveRecord();
                    return;
                }
        }
    }
}

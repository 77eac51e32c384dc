/*
 * Counts recording ticks on the recorder view, reports each new count with the maximum, and stops
 * recording when the count reaches that maximum.
 */
package com.dalrorel.dsports.video;

import java.util.TimerTask;

class RecordTimerTask extends TimerTask {
    final MovieRecorderView recorder;

    RecordTimerTask(MovieRecorderView view) {
        recorder = view;
    }

    public void run() {
        recorder.elapsed = 1 + recorder.elapsed;
        if (recorder.progressCallback != null)
            recorder.progressCallback.onRecordProgress(recorder.maxDuration, recorder.elapsed);
        // Equality test: with maxDuration 10, the tenth run stops recording and then reports
        // completion.
        if (recorder.elapsed == recorder.maxDuration) {
            recorder.stop();
            if (recorder.completeCallback != null)
                recorder.completeCallback.onRecordComplete();
        }
    }
}

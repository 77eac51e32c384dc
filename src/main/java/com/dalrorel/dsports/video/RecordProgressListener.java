/*
 * Saves each tick's elapsed count into the activity and posts message 100 so RecordHandler redraws
 * it; the maximum, argument i, is ignored.
 */
package com.dalrorel.dsports.video;

class RecordProgressListener implements MovieRecorderView.RecordProgressCallback {
    final RecordVideoActivity activity;

    RecordProgressListener(RecordVideoActivity recordvideoactivity) {
        activity = recordvideoactivity;
    }

    public void onRecordProgress(int i, int j) {
        activity.recordProgress = j;
        activity.recordHandler.sendEmptyMessage(100);
    }
}

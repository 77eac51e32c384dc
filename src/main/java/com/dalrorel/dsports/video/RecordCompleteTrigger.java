/*
 * Recording-complete callback given to the recorder view; it posts message 101 to the recording
 * activity's handler, which saves or discards the take.
 */
package com.dalrorel.dsports.video;

class RecordCompleteTrigger implements MovieRecorderView.RecordCompleteCallback {
    final RecordTouchListener touchListener;

    RecordCompleteTrigger(RecordTouchListener touchlistener) {
        touchListener = touchlistener;
    }

    public void onRecordComplete() {
        touchListener.activity.recordHandler.sendEmptyMessage(101);
    }
}

/*
 * Drives recording from touches: a press starts recording and stores the Y position, an upward
 * drag beyond 100 px arms cancellation and swaps the hints, and the release cancels, finishes or
 * rejects a too-short take. It shares startY, recordStopped and cancelPending with the activity
 * and with RecordHandler, which acts on message 101.
 */
package com.dalrorel.dsports.video;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

class RecordTouchListener implements View.OnTouchListener {
    final RecordVideoActivity activity;

    RecordTouchListener(RecordVideoActivity recordvideoactivity) {
        activity = recordvideoactivity;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {
        // Actions 0 to 3 are MotionEvent.ACTION_DOWN, ACTION_UP, ACTION_MOVE and ACTION_CANCEL.
        if (motionevent.getAction() == 0) {
            activity.touchHint.setVisibility(View.VISIBLE);
            // Reset on each press so an earlier finished take doesn't suppress this release's
            // handling.
            activity.recordStopped = false;
            activity.startY = motionevent.getY();
            // The trigger posts 101 if the recorder reaches its maximum while the finger is still
            // down.
            activity.recorderView.record(new RecordCompleteTrigger(this));
        } else
        if (motionevent.getAction() == 1) {
            activity.touchHint.setVisibility(View.GONE);
            activity.cancelHint.setVisibility(View.GONE);
            // swiping up by more than 100px cancels the recording
            if (activity.startY - motionevent.getY() > 100F) {
                if (!activity.recordStopped)
                    activity.cancelRecord();
            } else
            if (activity.recorderView.getTimeCount() > 3) {
                if (!activity.recordStopped)
                    activity.recordHandler.sendEmptyMessage(101);
            } else {
                Toast.makeText(activity, "\u89C6\u9891\u5F55\u5236\u65F6\u95F4\u592A\u77ED", Toast.LENGTH_SHORT).show();
                activity.cancelRecord();
            }
        } else
        if (motionevent.getAction() == 2) {
            // Hints are swapped only when the finger crosses the threshold, not on every move
            // event.
            if (activity.startY - motionevent.getY() > 100F) {
                activity.cancelPending = true;
                if (activity.touchHint.getVisibility() == View.VISIBLE) {
                    activity.touchHint.setVisibility(View.GONE);
                    activity.cancelHint.setVisibility(View.VISIBLE);
                }
            } else {
                activity.cancelPending = false;
                if (activity.touchHint.getVisibility() == View.GONE) {
                    activity.touchHint.setVisibility(View.VISIBLE);
                    activity.cancelHint.setVisibility(View.GONE);
                }
            }
        } else
        if (motionevent.getAction() == 3) {
            activity.cancelRecord();
        }
        // Returning true consumes the gesture, so the later move and up events arrive here too.
        return true;
    }
}

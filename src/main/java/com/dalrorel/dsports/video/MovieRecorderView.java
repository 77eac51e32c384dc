package com.dalrorel.dsports.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;

/**
 * Stand-in for the camera recorder view (no camera or MediaRecorder is driven here): a plain
 * dark view that "records" by counting seconds on a timer, and on stop writes an empty .mp4 file
 * in the app's cache folder, so the code around it runs as with a real recording. The timer stops
 * the recording by itself after maxDuration seconds and then calls the complete callback.
 */
public class MovieRecorderView extends FrameLayout {

    public interface RecordCompleteCallback {
        void onRecordComplete();
    }

    public interface RecordProgressCallback {
        void onRecordProgress(int maxDuration, int elapsed);
    }

    int elapsed;
    int maxDuration = 10;
    RecordCompleteCallback completeCallback;
    RecordProgressCallback progressCallback;
    private Timer timer;
    private File recordFile;

    public MovieRecorderView(Context context) {
        this(context, null);
    }

    public MovieRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setOnRecordProgressListener(RecordProgressCallback callback) {
        this.progressCallback = callback;
    }

    public void record(RecordCompleteCallback callback) {
        stop();
        completeCallback = callback;
        elapsed = 0;
        recordFile = new File(getContext().getCacheDir(), "VID_" + System.currentTimeMillis() + ".mp4");
        timer = new Timer();
        timer.schedule(new RecordTimerTask(this), 1000, 1000);
    }

    /**
     * Ends a running recording and writes its file; does nothing when none is running.
     */
    public void stop() {
        if (timer == null) {
            return;
        }
        timer.cancel();
        timer = null;
        try {
            new FileOutputStream(recordFile).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public int getTimeCount() {
        return elapsed;
    }

    public File getRecordFile() {
        return recordFile;
    }
}

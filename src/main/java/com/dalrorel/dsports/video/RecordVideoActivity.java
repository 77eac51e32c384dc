package com.dalrorel.dsports.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dasheng.userclient.R;

/**
 * 录制视频. Device stand-in: the camera and recorder are MovieRecorderView's stand-in, which
 * counts seconds and writes an empty clip. Hold the button to record (3 s at least, 10 s at most),
 * slide up to cancel; a kept clip returns RESULT_OK with "resultcode" 1 and its "path".
 */
public class RecordVideoActivity extends Activity implements View.OnClickListener {

    MovieRecorderView recorderView;
    View touchHint;
    View cancelHint;
    ProgressBar progressBar;
    TextView timeText;
    View finishButton;
    Handler recordHandler = new RecordHandler(this);
    int recordProgress;
    float startY;
    boolean cancelPending;
    boolean recordStopped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_video);
        recorderView = (MovieRecorderView) findViewById(R.id.recorder_view);
        touchHint = findViewById(R.id.tv_touch_hint);
        cancelHint = findViewById(R.id.tv_cancel_hint);
        progressBar = (ProgressBar) findViewById(R.id.progress_record);
        timeText = (TextView) findViewById(R.id.tv_time);
        finishButton = findViewById(R.id.back_img);
        progressBar.setMax(recorderView.maxDuration);
        recorderView.setOnRecordProgressListener(new RecordProgressListener(this));
        findViewById(R.id.btn_record).setOnTouchListener(new RecordTouchListener(this));
        finishButton.setOnClickListener(this);
    }

    /**
     * Drops the clip and resets the progress.
     */
    void cancelRecord() {
        recorderView.stop();
        if (recorderView.getRecordFile() != null) {
            recorderView.getRecordFile().delete();
        }
        cancelPending = false;
        recordProgress = 0;
        progressBar.setProgress(0);
        timeText.setText("00:00");
        touchHint.setVisibility(View.GONE);
        cancelHint.setVisibility(View.GONE);
    }

    void saveRecord() {
        recorderView.stop();
        Intent intent = new Intent();
        intent.putExtra("resultcode", 1);
        intent.putExtra("path", recorderView.getRecordFile().getAbsolutePath());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        recorderView.stop();
    }
}

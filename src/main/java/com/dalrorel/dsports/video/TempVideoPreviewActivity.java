/*
 * Plays one video given by the "url" extra, routing http addresses through a caching proxy and
 * showing a loading overlay until the player is prepared. onCreate binds views, wires the play,
 * close, prepare and completion listeners and starts a one-second poll; those helpers act on the
 * package-private fields videoView, playButton, progressBar and frLoading. onDestroy stops
 * playback and cancels the timer.
 */
package com.dalrorel.dsports.video;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.MyApplication;

import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

public class TempVideoPreviewActivity extends Activity {
    DLVideoView videoView;
    private String videoUrl;
    private String imgUrl;
    private SurfaceView surfaceView;
    private ProgressDialog progressDialog = null;
    private boolean loading = false;
    private int width = 0, height = 0;
    private InputStream inputStream;
    private long startTime = 0L, lastTime = 0L;

    /**
     * Intent extra key that initPlayer reads for the video path or URL.
     */
    public static final String URLPATH = "url";
    public static final String IMGPATH = "img";
    private Timer timer = new Timer();
    private String localPath;
    private String imgPath;
    @BindView(R.id.fr_loading)
    FrameLayout frLoading;
    private TextView titleView;
    ImageView playButton;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_video_preview);
        // Must run after setContentView and before initPlayer, which uses frLoading.
        ButterKnife.bind(this);
        initViews();
        initPlayer();
        // First run happens at once, then every 1000 ms on the Timer's own thread.
        timer.schedule(pollTask, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
        // A cancelled Timer runs no further tasks, which ends the poll.
        timer.cancel();
    }

    /**
     * Field initializers run at construction, before onCreate, so the task exists when it is
     * scheduled.
     */
    TimerTask pollTask = new PlaybackPollTask(this);

    private void initViews() {
        videoView = (DLVideoView) findViewById(R.id.bbvideoview);
        playButton = (ImageView) findViewById(R.id.img_play);
        playButton.setOnClickListener(new PlayClickListener(this));

        progressBar = (ProgressBar) findViewById(R.id.progressBar_loading);
        findViewById(R.id.img_close).setOnClickListener(new CloseClickListener(this));
    }

    private void initPlayer() {
        // A missing extra leaves videoUrl null, and startsWith then throws NullPointerException.
        videoUrl = getIntent().getStringExtra(URLPATH);

        // Any URL starting with "http", https included, goes through the proxy; other paths play
        // directly.
        if (videoUrl.startsWith("http")) {
            // remote videos are played through the caching proxy
            com.danikula.videocache.HttpProxyCacheServer proxyCache = MyApplication.getRequestManager(this);
            boolean cached = proxyCache.isCached(videoUrl);
            videoUrl = proxyCache.getProxyUrl(videoUrl);
            // The overlay stays visible only when isCached(...) returns false for the original URL.
            // VideoPreparedListener hides it later.
            if (cached) {
                frLoading.setVisibility(View.GONE);
            } else {
                frLoading.setVisibility(View.VISIBLE);
            }
        } else {
            frLoading.setVisibility(View.GONE);
        }
        videoView.setVideoPath(videoUrl);
        videoView.setOnPreparedListener(new VideoPreparedListener(this));

        videoView.setOnCompletionListener(new VideoCompletionListener(this));
    }

    /**
     * Created with the activity on the main thread, so its messages run on the main looper where
     * views may be changed.
     */
    Handler progressHandler = new ProgressHandler(this);
}

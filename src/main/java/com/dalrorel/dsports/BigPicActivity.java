/*
 * Shows one picture full screen. The "url" extra is fetched by Glide, and the result is handed to
 * BigPicImageTarget together with the display width. The zoomable view closes the activity on tap
 * through BigPicCloseListener.
 */
package com.dalrorel.dsports;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.dasheng.userclient.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dalrorel.dsports.util.ScreenUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;

/**
 * 大图。Downloads the picture of the "url" extra and shows it full width, zoomable; a tap closes.
 */
public class BigPicActivity extends TranSlucentActivity {

    SubsamplingScaleImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_pic);
        imageView = (SubsamplingScaleImageView) findViewById(R.id.iv_big);
        imageView.setOnClickListener(new BigPicCloseListener(this));
        // downloadOnly makes Glide deliver the downloaded file rather than a decoded bitmap. The
        // target gets this activity and the screen width in pixels.
        Glide.with(this).downloadOnly().load(getIntent().getStringExtra("url"))
                .into(new BigPicImageTarget(this, ScreenUtil.getInstance().getDisplayWidth(this)));
    }
}

/*
 * Shows a goods image with its text in a dialog-like screen that closes on the close button or on
 * a touch outside the window. onCreate reads the "url" and "content" extras, loads the image
 * progressively from the URL that AppUtils.ossPadImageUrl builds at 500 by 500, and sets the text.
 */
package com.dalrorel.dsports;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.FrescoImageUtils;
import com.dalrorel.dsports.util.TranSlucentActivity;

public class GoodsDialogActivity extends TranSlucentActivity {
    @BindView(R.id.logo)
    SimpleDraweeView logoView;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.close)
    ImageView close;
    private String url;
    private String content;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.close)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets a touch outside the window's bounds finish the activity, in addition to the close
        // button.
        setFinishOnTouchOutside(true);
        setContentView(R.layout.goods_detail_image_layout);
        ButterKnife.bind(this);
        // Neither extra is checked for null before use.
        url = getIntent().getStringExtra("url");
        content = getIntent().getStringExtra("content");
        FrescoImageUtils.displayProgressiveImage(logoView, AppUtils
                .ossPadImageUrl(url, 500, 500, "FFFFFF"));
        tvContent.setText(content);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}

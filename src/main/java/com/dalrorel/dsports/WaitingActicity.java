/*
 * Placeholder screen whose layout shows a fixed title and a back image; tapping that image behaves
 * exactly like the system back button.
 */
package com.dalrorel.dsports;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.TranSlucentActivity;

public class WaitingActicity extends TranSlucentActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.back_img)
    public void onClick() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wating);
        // Binding has to follow setContentView, since it looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        commonTitleText.setText("敬请期待");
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

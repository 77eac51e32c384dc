/*
 * Screen that hosts a message list fragment in fr_content under the my_message title. Its back
 * image finishes the activity and applies the slide-in-from-left transition.
 */
package com.dalrorel.dsports.user;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.TranSlucentActivity;

/**
 * 我的消息
 */
public class DsMessageActivity extends TranSlucentActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.fr_content)
    FrameLayout frContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);
        // The fragment is created on the first onCreate; after a configuration change the
        // restored fragment is reused.
        showMyMessageFragment();
    }

    /**
     * 显示我的消息列表
     */
    private void showMyMessageFragment() {
        commonTitleText.setText(getString(R.string.my_message));
        // The title is set before this check because a recreated activity has new views even when
        // the fragment is reused.
        if (getSupportFragmentManager().findFragmentById(R.id.fr_content) != null) {
            return;
        }
        // With no back stack entry, the back key finishes the activity rather than popping the
        // fragment and leaving an empty frame.
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().disallowAddToBackStack();
        transaction.add(R.id.fr_content, MyMessageFragment.newInstance(0));
        transaction.commit();
    }

    @OnClick(R.id.back_img)
    public void onClick() {
        finish();
        AppUtils.slideInFromLeft(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Unlike the back image, the system back key takes the default path, without the slide
     * transition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

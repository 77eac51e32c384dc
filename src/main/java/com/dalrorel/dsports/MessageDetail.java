/*
 * Shows one message's time and content from intent extras and, for a signed-in user, sends the
 * message id and type to the presenter. If the presenter then calls showData, dataChanged becomes
 * true and pressing back returns RESULT_OK with the launching intent, so the caller can refresh.
 * onCreate must bind views and create the presenter before initData uses both.
 */
package com.dalrorel.dsports;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.MessageDetailPresenter;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import org.litepal.crud.DataSupport;

public class MessageDetail extends TranSlucentActivity implements ObjDataView {
    @BindView(R.id.common_title_text)
    TextView commonTitleText;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_content)
    TextView tvContent;


    private MessageDetailPresenter presenter;
    private String content;
    private String time;
    private String messageId;
    private String type;


    @OnClick(R.id.back_img)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public void showData(ObjModeBean modeBean) {
        // Any showData call counts as a change, whatever the bean holds.
        dataChanged = true;
    }

    @Override
    public void loadDataFailureWithCode(int code, String error) {
    }

    @Override
    public void loadDataOKWithCode(int code, ObjModeBean obj) {
    }

    private void initData() {
        // Reset before the request so only a showData from this request can set it.
        dataChanged = false;
        commonTitleText.setText("消息详情");
        // Empty or missing extras leave the text the layout already has.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        if (!TextUtils.isEmpty(time)) {
            tvTime.setText(time);
        }
        SignInfo login = DataSupport.findFirst(SignInfo.class);
        // Without a stored sign-in record no request is sent and dataChanged stays false.
        if (login != null) {
            presenter.sendMessage(login.getMemid(), type, messageId);
        }
    }

    private boolean dataChanged;
    @Override
    public void onBackPressed() {
        // With no change the result is left as set elsewhere, by default RESULT_CANCELED.
        if (dataChanged) {
            this.setResult(Activity.RESULT_OK, getIntent());
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_detail);
        ButterKnife.bind(this);
        presenter = new MessageDetailPresenter(this);
        messageId = getIntent().getStringExtra("mid");
        content = getIntent().getStringExtra("content");
        messageId = getIntent().getStringExtra("mid");
        time = getIntent().getStringExtra("time");
        type = getIntent().getStringExtra("type");
        initData();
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

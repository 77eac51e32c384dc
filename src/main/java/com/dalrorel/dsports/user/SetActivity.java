/*
 * Settings screen that binds its views, shows the title and app version name, and shows the logout
 * button only while a SignInfo row is stored. onClick routes taps by view id, sending password and
 * pay-password taps to LoginActivity when no SignInfo exists. Logout goes through a two-button
 * confirm dialog whose confirm action is LogoutClickListener. A LogoutEvent with isLogout() true
 * then finishes the screen. EventBus registration in onCreate is paired with unregistration in
 * onDestroy.
 */
package com.dalrorel.dsports.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.ChangPassActivity;
import com.dalrorel.dsports.bean.LogoutEvent;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.pay.PayPassActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.crud.DataSupport;

/**
 * The three ObjDataView callbacks are empty, so results delivered through them change nothing on
 * this screen.
 */
public class SetActivity extends TranSlucentActivity implements ObjDataView {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_change_password)
    TextView tvChangePassword;
    @BindView(R.id.tv_change_mobile)
    TextView tvChangeMobile;
    @BindView(R.id.tv_vesion_code)
    TextView tvVesionCode;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.btn_logout)
    Button btnLogout;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.set_activity_layout);
        // Binding must follow setContentView, since ButterKnife finds the views in the inflated
        // layout and the lines below use commonTitleText and tvVesionCode.
        ButterKnife.bind(this);
        context = this;
        // EventBus requires the subscriber to have a @Subscribe method, and onLogoutResult
        // supplies it.
        EventBus.getDefault().register(this);

        commonTitleText.setText("设置");
        tvVesionCode.setText(AppUtils.getVersionName(this));

        updateLogoutVisibility();
    }

    @OnClick({R.id.back_img, R.id.btn_logout, R.id.tv_about, R.id.tv_change_password, R.id.tv_change_mobile,R.id.tv_set_pay_pass})
    public void onClick(View view) {
        // Looked up on every click, even back and about. Null means no sign-in is stored, and that
        // picks the password and pay-password branches.
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);

        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.btn_logout:
                showExitDialog();
                break;
            case R.id.tv_about:
                startActivity(new Intent(activityContext, AboutActivity.class));
                AppUtils.slideInFromRight((Activity) activityContext);
                break;
            case R.id.tv_change_password:
                if (signInfo == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    startActivity(new Intent(this, ChangPassActivity.class));
                }
                AppUtils.slideInFromRight(this);
                break;
            case R.id.tv_set_pay_pass:
                if (signInfo == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    PayPassActivity.startInstance(this,101);
                }
                AppUtils.slideInFromRight(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void showData(ObjModeBean objModeBean) {

    }

    @Override
    public void loadDataOKWithCode(int i, ObjModeBean objModeBean) {

    }

    @Override
    public void loadDataFailureWithCode(int i, String s) {

    }

    /**
     * Called only from onCreate, so a sign-in change made while the screen is open shows only
     * after the screen is created again.
     */
    private void updateLogoutVisibility() {
        SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
        if (signInfo != null) {
            btnLogout.setVisibility(View.VISIBLE);
        } else {
            btnLogout.setVisibility(View.GONE);
        }
    }

    private void showExitDialog() {
        // The confirm button runs LogoutClickListener for this activity, and null is passed as the
        // other action.
        LoadingDialogHelper.getInstance().showTwoButtonDialog(this, getString(R.string.warning), "确定退出吗？",
                getString(R.string.sure), getString(R.string.cancel),
                new LogoutClickListener(this), null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only an event reporting a logout finishes the screen, and any other LogoutEvent is ignored.
     */
    @Subscribe
    public void onLogoutResult(LogoutEvent event) {
        if (event.isLogout()) {
            finish();
        }
    }

}

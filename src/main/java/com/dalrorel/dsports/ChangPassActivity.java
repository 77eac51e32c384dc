/*
 * Screen for changing the signed-in user's password. It checks three input fields locally, then
 * sends the mobile number with hashed old and new passwords through ChangePassPresenter and
 * handles the reply through the ObjDataView callbacks. onCreate binds the views and creates the
 * presenter, and onClick validates the input and starts the request. showData or
 * loadDataFailureWithCode then dismiss the loading dialog shown before the request. A successful
 * change deletes the stored SignInfo, opens LoginActivity, finishes this screen and posts a
 * LogoutEvent on the default EventBus.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.LogoutEvent;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.ChangePassPresenter;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public class ChangPassActivity extends TranSlucentActivity implements ObjDataView {


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;
    @BindView(R.id.edt_old_password)
    EditText edtOldPassword;
    @BindView(R.id.edt_new_password)
    EditText edtNewPassword;
    @BindView(R.id.edt_new_repassword)
    EditText edtNewRepassword;
    @BindView(R.id.btn_sure)
    Button btnSure;
    private ChangePassPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changpass_activity_layout);
        ButterKnife.bind(this);
        commonTitleText.setText("修改密码");
        presenter = new ChangePassPresenter(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard keeps onDestroy from failing when the presenter is already null.
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }
    }

    @OnClick({R.id.back_img, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.btn_sure:
                // All three inputs are trimmed, so a field holding only spaces counts as empty,
                // and surrounding spaces never become part of a password.
                String oldPassword = edtOldPassword.getText().toString().trim();
                String newPassword = edtNewPassword.getText().toString().trim();
                String newRePassword = edtNewRepassword.getText().toString().trim();
                // The checks run in order and stop at the first failure, with one toast; an empty
                // old password reports only that, even if the new fields are also empty.
                if (TextUtils.isEmpty(oldPassword)) {
                    AppUtils.showShortToastRes(this, R.string.hint_oldpassword);
                    return;
                }
                if (TextUtils.isEmpty(newPassword)) {
                    AppUtils.showShortToastRes(this, R.string.hint_newpassword);
                    return;
                }
                if (TextUtils.isEmpty(newRePassword)) {
                    AppUtils.showShortToastRes(this, R.string.hint_renewpassword);
                    return;
                }
                // The comparison happens after trimming, so "abc" and " abc " count as matching.
                if (!newPassword.equals(newRePassword)) {
                    AppUtils.showShortToastRes(this, R.string.hint_different_password);
                    return;
                }
                // With no network or no stored sign-in record, the click ends here before the
                // loading dialog is shown.
                if (!NetworkUtil.checkNetwork(this)) return;
                SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
                if (signInfo == null) return;
                LoadingDialogHelper.getInstance().showCancelableLoading(this);
                // The mobile number comes from the first stored SignInfo, and both passwords are
                // sent as the MD5 hex of the trimmed text rather than as typed.
                Map<String, String> para = new HashMap<>();
                para.put("mobile", signInfo.getMobile());
                para.put("old_password", AppUtils.md5Hex(oldPassword));
                para.put("password", AppUtils.md5Hex(newPassword));
                presenter.changePassword(para);
                break;

        }
    }


    @Override
    public void showData(ObjModeBean data) {
        // The dialog is dismissed before the null check, so a null reply still closes it.
        LoadingDialogHelper.getInstance().dismissLoading();
        if (data == null) return;
        // Code "0" means success; any other code shows the server message, or a default failure
        // text when that message is empty.
        if (data.getCode().equals("0")) {
            AppUtils.showShortToast(this, TextUtils.isEmpty(data.getMsg()) ? "修改密码成功" : data.getMsg());
            // Deleting every SignInfo row removes the local sign-in before LoginActivity opens.
            // The LogoutEvent is posted after finish so other subscribers can react.
            DataSupport.deleteAll(SignInfo.class);
            startActivity(new Intent(this, LoginActivity.class));
            AppUtils.slideInFromRight(this);
            finish();
            LogoutEvent logoutEvent = new LogoutEvent();
            logoutEvent.setLogout(true);
            EventBus.getDefault().post(logoutEvent);
        } else
            AppUtils.showShortToast(this, TextUtils.isEmpty(data.getMsg()) ? "修改密码失败" : data.getMsg());
    }

    @Override
    public void loadDataOKWithCode(int biz, ObjModeBean data) {
    }

    @Override
    public void loadDataFailureWithCode(int biz, String msg) {
        // A failure also closes the loading dialog, and a null or empty msg falls back to a fixed
        // failure text.
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, TextUtils.isEmpty(msg) ? "修改密码失败" : msg);
    }
}

/*
 * Runs the password-recovery screen. The user enters a phone number and asks for a code; the
 * presenter sends the request, and a successful reply starts a countdown and stops the code label
 * from taking taps. The user then enters the code and a new password to reset. The presenter
 * reports results through the ObjDataView callbacks, and the two request ids set in onClick decide
 * which failure branch runs. A successful reset also updates the password stored in the local
 * SignInfo row.
 */
package com.dalrorel.dsports;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.FindPasswordPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * 功能：找回密码
 */
public class FindPasswordActivity extends TranSlucentActivity implements ObjDataView, View.OnClickListener {

    /**
     * These request ids are passed to the presenter and read back in loadDataFailureWithCode to
     * tell a failed reset from a failed code request.
     */
    private final int resetPasswordRequest = 1001;
    private final int sendCodeRequest = 1002;

    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.tv_auth_code)
    TextView tvAuthCode;
    @BindView(R.id.edt_auth_code)
    EditText edtAuthCode;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    private FindPasswordPresenter presenter;
    /**
     * FindPasswordCountdownTimer gets this activity, 120000 and 1000; as CountDownTimer arguments
     * these mean two minutes with a tick every second.
     */
    private CountDownTimer countDownTimer = new FindPasswordCountdownTimer(this, 120000, 1000);


    @Override
    @OnClick({R.id.iv_close, R.id.tv_auth_code, R.id.btn_sure})
    public void onClick(View view) {
        // All three ids reach this method: the binder's listeners pass taps through, and the code
        // label also gets this activity as its listener directly.
        switch (view.getId()) {
            case R.id.iv_close:
                AppUtils.hideKeyboard(this);
                onBackPressed();
                break;
            case R.id.tv_auth_code:
                String mobile1 = edtMobile.getText().toString().trim();
                if (TextUtils.isEmpty(mobile1)) {
                    AppUtils.showShortToastRes(this, R.string.hint_mobile);
                    return;
                }
                // Only the length of the trimmed text is checked, so " 13800000000 " passes with
                // 11 characters, and any 11 characters pass, digits or not.
                if (mobile1.length() != 11) {
                    AppUtils.showShortToastRes(this, R.string.hint_correct_mobile);
                    return;
                }
                AppUtils.hideKeyboard(this);

                Map<String, String> map = new HashMap<>();
                map.put("mobile", mobile1);
                // The loading dialog opens right after the request is sent; every callback path
                // dismisses it.
                presenter.requestVerifyCode(map, sendCodeRequest);
                LoadingDialogHelper.getInstance().showCancelableLoading(this);
                break;
            case R.id.btn_sure:
                // All three inputs are trimmed first, so an entry made only of spaces counts as
                // empty.
                String mobile = edtMobile.getText().toString().trim();
                String autoCode = edtAuthCode.getText().toString().trim();
                String password = edtPassword.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    AppUtils.showShortToastRes(this, R.string.hint_mobile);
                    return;
                }
                if (mobile.length() != 11) {
                    AppUtils.showShortToastRes(this, R.string.hint_correct_mobile);
                    return;
                }
                if (TextUtils.isEmpty(autoCode)) {
                    AppUtils.showShortToastRes(this, R.string.hint_auth_code);
                    return;
                }

                if (TextUtils.isEmpty(password)) {
                    AppUtils.showShortToastRes(this, R.string.hint_newpassword);
                    return;
                }

                AppUtils.hideKeyboard(this);

                // 网络是否可用
                if (!NetworkUtil.isNetworkAvailable(this))
                    return;

                // If the network check fails, the method returns before anything is sent or any
                // loading dialog is shown.
                Map<String, String> passwordMap = new HashMap<>();
                passwordMap.put("mobile", mobile);
                passwordMap.put("code", autoCode);
                // The password goes out only after AppUtils.md5Hex transforms it; showData stores
                // the same transform, so the local copy matches what was sent.
                passwordMap.put("password", AppUtils.md5Hex(password));
                presenter.resetPassword(passwordMap, resetPasswordRequest);
                LoadingDialogHelper.getInstance().showCancelableLoading(this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_f5f5f5);
        setContentView(R.layout.activity_findpassword);
        ButterKnife.bind(this);

        // This replaces the listener the binder just set on the code label, so taps on it reach
        // onClick directly; the reply handlers later remove or restore this same listener.
        tvAuthCode.setOnClickListener(this);
        presenter = new FindPasswordPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the presenter and clearing the field stops later results from reaching this
        // destroyed activity.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }

        // Cancelling stops any further ticks after the screen is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public void showData(ObjModeBean dataBean) {

        LoadingDialogHelper.getInstance().dismissLoading();
        if (dataBean == null)
            return;

        // "0" is the success code. Any other code is treated as a failed reset and restores the
        // code label for another try.
        if (dataBean.getCode().equals("0")) {
            AppUtils.showShortToast(this, TextUtils.isEmpty(dataBean.getMsg()) ? "找回密码成功" : dataBean.getMsg());
            // Only the first stored SignInfo row is updated, and nothing is updated if there is
            // none.
            SignInfo signInfo = DataSupport.findFirst(SignInfo.class);
            if (signInfo != null) {
                // This reads the password field again at reply time, so it uses whatever the field
                // holds now.
                signInfo.setPassword(AppUtils.md5Hex(edtPassword.getText().toString().trim()));
                signInfo.save();
            }
            onBackPressed();
        } else {
            // Cancelling the countdown, setting this activity as the label's listener again and
            // restoring its text lets the user request a new code straight away.
            countDownTimer.cancel();
            tvAuthCode.setOnClickListener(this);
            tvAuthCode.setText(R.string.auth_code);
            AppUtils.showShortToast(this, TextUtils.isEmpty(dataBean.getMsg()) ? "找回密码失败" : dataBean.getMsg());
        }
    }

    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean dataBean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        if (dataBean == null)
            return;

        // requestCode is not checked here. A "0" reply starts the countdown and removes the
        // label's click listener, so another code cannot be requested while it runs.
        if (dataBean.getCode().equals("0")) {
            countDownTimer.start();
            tvAuthCode.setOnClickListener(null);
            AppUtils.showShortToast(this, TextUtils.isEmpty(dataBean.getMsg()) ? "获取验证码成功" : dataBean.getMsg());
        } else {
            AppUtils.showShortToast(this, TextUtils.isEmpty(dataBean.getMsg()) ? "获取验证码失败" : dataBean.getMsg());
        }
    }

    @Override
    public void loadDataFailureWithCode(int requestCode, String msg) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // A failed reset also resets the code label. A failed code request only shows a toast, and
        // any other id only dismisses the loading dialog.
        if (requestCode == resetPasswordRequest) {
            countDownTimer.cancel();
            tvAuthCode.setOnClickListener(this);
            tvAuthCode.setText(R.string.auth_code);
            AppUtils.showShortToast(this, TextUtils.isEmpty(msg) ? "找回密码失败" : msg);
        } else if (requestCode == sendCodeRequest) {
            AppUtils.showShortToast(this, TextUtils.isEmpty(msg) ? "获取验证码失败" : msg);
        }
    }

}

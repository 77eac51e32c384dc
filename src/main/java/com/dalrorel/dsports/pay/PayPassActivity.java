/*
 * Screen where the user sets a payment password: request a verification code for the stored mobile
 * number, enter it with the password twice, then submit. Clicks go to onClick, which calls
 * PayPassPresenter; the presenter answers through loadDataOKWithCode (code 1 for the
 * verification-code request), showData (the submission) or loadDataFailureWithCode. signInfo is
 * loaded from the first stored SignInfo row in onCreate, and without it every button except back
 * does nothing. On success the activity records the password as set, returns it in the result
 * intent and finishes.
 */
package com.dalrorel.dsports.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.PayPassPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import org.litepal.crud.DataSupport;

public class PayPassActivity extends TranSlucentActivity implements ObjDataView, View.OnClickListener {

    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.edt_auth_code)
    EditText edtAuthCode;
    @BindView(R.id.tv_auth_code)
    TextView tvAuthCode;
    @BindView(R.id.edt_with_pass)
    EditText edtWithPass;
    @BindView(R.id.edt_with_pass_2)
    EditText edtWithPass2;
    /**
     * Minimum accepted length; longer passwords still pass the check in onClick.
     */
    private int passLength = 6;


    /**
     * Runs 2 * 60 * 1000 = 120000 ms with a tick every 1000 ms; it is built at field
     * initialisation but only started after a code is sent.
     */
    private CountDownTimer countDownTimer = new PayCountDownTimer(this, 2 * 60 * 1000, 1000);


    /**
     * Started for a result; the caller reads RESULT_OK and the result_pass extra set in showData.
     */
    public static void startInstance(Activity activity, int requestCode) {
        Intent i = new Intent(activity, PayPassActivity.class);
        activity.startActivityForResult(i, requestCode);
    }


    @Override
    public void loadDataFailureWithCode(int wmHttpCode, String errorMsg) {
        LoadingDialogHelper.getInstance().dismissLoading();
        AppUtils.showShortToast(this, errorMsg);
    }

    @Override
    public void loadDataOKWithCode(int wmHttpCode, ObjModeBean objMode) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // A null reply only closes the loading dialog.
        if (objMode == null) {
            return;
        }

        // 1: 获取验证码
        if (wmHttpCode == 1) {
            if (objMode.getCode().equals("0")) {
                countDownTimer.start();
                // Removing the listener stops further code requests while the countdown runs.
                tvAuthCode.setOnClickListener(null);
                AppUtils.showShortToast(this, "验证码已发送，5分钟内有效");
            } else {
                String t = "获取验证码失败";
                // A non-empty server message replaces the default failure text.
                if (!TextUtils.isEmpty(objMode.getMsg())) {
                    t = objMode.getMsg();
                }
                AppUtils.showShortToast(this, t);
            }
        }

    }

    @Override
    @OnClick({R.id.back_img, R.id.tv_auth_code, R.id.btn_confirm})
    public void onClick(View view) {
        // The verification-code request and the submission both use signInfo, so without it only
        // the back click is handled.
        if (signInfo == null && view.getId() != R.id.back_img) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                AppUtils.slideInFromLeft(this);
                break;

            case R.id.tv_auth_code:
                AppUtils.hideKeyboard(this);
                LoadingDialogHelper.getInstance().showCancelableLoading(this);
                // The loading dialog stays up until one of the presenter callbacks dismisses it.
                presenter.sendVerifyCode(signInfo.getMobile());
                break;

            case R.id.btn_confirm:
                String conPass = edtWithPass.getText().toString().trim();
                String conPass2 = edtWithPass2.getText().toString().trim();
                String authCode = edtAuthCode.getText().toString().trim();

                if (TextUtils.isEmpty(authCode)) {
                    AppUtils.showShortToastRes(this, R.string.hint_auth_code);
                    return;
                }

                if (TextUtils.isEmpty(conPass)) {
                    AppUtils.showShortToast(this, "支付密码不能为空！");
                    return;
                }

                // With passLength 6, "12345" is rejected and "1234567" accepted.
                if (conPass.length() < passLength) {
                    AppUtils.showShortToast(this, "请输入6位支付密码！");
                    return;
                }

                // Both fields are trimmed before comparing, so surrounding spaces don't count as a
                // difference.
                if (!conPass.equals(conPass2)) {
                    AppUtils.showShortToastRes(this, R.string.hint_different_password);
                    return;
                }

                LoadingDialogHelper.getInstance().showCancelableLoading(this);
                // The password goes through AppUtils.md5Hex rather than as typed; the reply
                // arrives in showData.
                presenter.submitPayPassword(signInfo.getMobile(), signInfo.getMemid(), AppUtils.md5Hex(conPass), authCode);
                break;
        }
    }

    private SignInfo signInfo;
    private PayPassPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_pass);
        // Binding must follow setContentView and come before any bound field is used, such as
        // commonTitleText below.
        ButterKnife.bind(this);

        commonTitleText.setText("设置支付密码");

        // findFirst returns null when no SignInfo row is stored, which onClick then guards
        // against.
        signInfo = DataSupport.findFirst(SignInfo.class);
        presenter = new PayPassPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != countDownTimer) {
            // Cancelling stops ticks from reaching the activity after it is destroyed.
            countDownTimer.cancel();
        }
    }

    @Override
    public void showData(ObjModeBean objMode) {
        LoadingDialogHelper.getInstance().dismissLoading();
        if (objMode == null) {
            return;
        }
        if (objMode.getCode().equals("0")) {
            AppUtils.showShortToast(this, "设置成功！");
            // The stored row is updated and saved only if one was loaded.
            if (null != signInfo) {
                signInfo.setIs_set_pay_password(1);
                signInfo.save();
            }

            Intent i = new Intent();
            // The trimmed password as typed is returned under "result_pass", the same key as
            // ShowPayPassActivity.RESULT_PASS.
            i.putExtra("result_pass", edtWithPass.getText().toString().trim());
            setResult(RESULT_OK, i);
            // finish() follows setResult so the caller receives RESULT_OK with the extra.
            finish();
            AppUtils.slideInFromLeft(this);
        } else {
            String t = "设置失败!";
            if (!TextUtils.isEmpty(objMode.getMsg())) {
                t = objMode.getMsg();
            }
            AppUtils.showShortToast(this, t);
        }
    }
}

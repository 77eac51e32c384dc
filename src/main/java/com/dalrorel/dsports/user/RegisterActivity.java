/*
 * Registration screen that validates phone, auth code, password and nickname input, sends the
 * request through RegisterPresenter and returns the new credentials to the caller. Each request is
 * tagged with one of the request-code constants, and the ObjDataView callbacks branch on that tag.
 * Getting a code is a two-step chain: tapping tv_auth_code first asks whether the number is
 * already registered, and only a "not registered" answer triggers the actual send. The countdown
 * timer and the tvAuthCode listener together gate resending: a successful send starts the timer
 * and detaches the listener, and a failed registration restores both.
 */
package com.dalrorel.dsports.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.H5ViewActivity;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.RegisBean;
import com.dalrorel.dsports.bean.ServiceBean;
import com.dalrorel.dsports.presenter.RegisterPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.Map;

/**
 * @title 注册页面
 */
public class RegisterActivity extends TranSlucentActivity implements ObjDataView, View.OnClickListener {

    /**
     * Tags passed with each presenter request and matched in the callbacks; they must stay
     * distinct for the branches to tell the results apart.
     */
    private final int REGISTER_REQUEST = 1001;
    private final int AUTH_CODE_REQUEST = 1002;
    private final int PROTOCOL_REQUEST = 1003;
    private final int CHECK_MOBILE_REQUEST = 1004;

    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.tv_auth_code)
    TextView tvAuthCode;
    @BindView(R.id.edt_auth_code)
    EditText edtAuthCode;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.edt_name)
    EditText edtName;

    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_fomale)
    RadioButton rbFomale;
    @BindView(R.id.rg_gender)
    RadioGroup rgGender;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;

    private RegisterPresenter presenter;//p层

    /**
     * Filled from the form on a register tap and handed back to the caller in showData on success,
     * the password in its trimmed plain form.
     */
    private String mobile, password;
    private String protocolUrl;//协议链接

    /**
     * Sent as the sex parameter; it stays 0 unless RegisterGenderListener, which is given this
     * activity in onCreate, changes it.
     */
    int gender = 0;//性别

    /**
     * Created with the field, so it exists before onCreate; it is started only after a successful
     * code send and cancelled on a failed registration and in onDestroy.
     */
    private CountDownTimer countDownTimer = new RegisterCountDownTimer(this, 120000, 1000);

    /**
     * 网络信息返回失败，显示在此
     *
     * @param requestCode:请求码，区分那次请求
     * @param msg：失败原因
     */
    @Override
    public void loadDataFailureWithCode(int requestCode, String msg) {
        // Dismissing first means the loading dialog closes for every failed request, whatever its
        // code.
        LoadingDialogHelper.getInstance().dismissLoading();
        // A failed registration resets the code button: it stops the countdown, re-attaches the
        // listener that was removed on send and restores the label, so the user can ask for a new
        // code. PROTOCOL_REQUEST and CHECK_MOBILE_REQUEST failures only close the dialog.
        if (requestCode == REGISTER_REQUEST) {
            countDownTimer.cancel();
            tvAuthCode.setOnClickListener(this);
            tvAuthCode.setText(R.string.auth_code);
            AppUtils.showShortToast(this, TextUtils.isEmpty(msg) ? "注册失败" : msg);
        } else if (requestCode == AUTH_CODE_REQUEST) {
            AppUtils.showShortToast(this, TextUtils.isEmpty(msg) ? "获取验证码失败" : msg);
        }

    }

    /**
     * 网络信息返回成功，处理网络请求
     * 通过请求码，对不同层级的网络请求进行处理
     *
     * @param requestCode:请求码，区分那次请求
     * @param objBean：网络返回，转为的实体对象；即objBean
     */
    @Override
    public void loadDataOKWithCode(int requestCode, ObjModeBean objBean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        if (objBean == null)
            return;

        // On code "0" the protocol URL is cached for the txt_declare tap; until then protocolUrl
        // stays null, and that null is what the declare intent carries.
        if (requestCode == PROTOCOL_REQUEST) {
            if (objBean.getCode().equals("0")) {
                ServiceBean serviceBean = (ServiceBean) objBean.getData();
                protocolUrl = serviceBean.getContent();
            }
        } else if (requestCode == AUTH_CODE_REQUEST) {
            if (objBean.getCode().equals("0")) {
                countDownTimer.start();
                // Removing the listener blocks further sends while the countdown runs; the
                // registration failure paths re-attach it.
                tvAuthCode.setOnClickListener(null);
                AppUtils.showShortToast(this, TextUtils.isEmpty(objBean.getMsg()) ? "验证码已发送至您的手机，注意查收" : objBean.getMsg());
            } else {
                AppUtils.showShortToast(this, TextUtils.isEmpty(objBean.getMsg()) ? "获取验证码失败" : objBean.getMsg());
            }
        } else if (requestCode == CHECK_MOBILE_REQUEST) {
            if (objBean.getCode().equals("0")) {
                RegisBean regisBean = (RegisBean) objBean.getData();
                // An is_regist of 1 stops here with a toast; any other value sends a code to the
                // number currently in the field, which is read again at this point.
                if (regisBean.getIs_regist() == 1) {
                    AppUtils.showShortToast(this, "该手机号码已经注册过！");
                } else {
                    //收取验证码
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile", edtMobile.getText().toString().trim());
                    presenter.sendVerifyCode(params, AUTH_CODE_REQUEST);
                }
            } else
                AppUtils.showShortToast(this, objBean.getMsg());
        }
    }

    /**
     * 各个控件的点击事件，省略findViewById（），使用ButterKnife，添加对button的注解即可；
     *
     * @param v：触发事件的控件的引用
     */
    @Override
    @OnClick({R.id.iv_close, R.id.tv_login, R.id.txt_declare, R.id.btn_register, R.id.lin_server, R.id.ll_redirect_login})
    public void onClick(View v) {
        // tv_auth_code is not in the @OnClick list; it reaches this switch through the listener
        // set in onCreate and re-attached after failures.
        switch (v.getId()) {
            case R.id.iv_close:
            case R.id.tv_login:
                AppUtils.hideKeyboard(this);
                onBackPressed();
                break;
            // Finishes directly, while iv_close and tv_login also hide the keyboard and go through
            // onBackPressed.
            case R.id.ll_redirect_login:
                finish();
                break;
            case R.id.txt_declare://服务声明
                Intent declare = new Intent(RegisterActivity.this, H5ViewActivity.class);
                declare.putExtra("url", protocolUrl);
                declare.putExtra("title", "平台服务协议");
                declare.putExtra("type", 1);
                startActivity(declare);
                AppUtils.slideInFromRight(RegisterActivity.this);
                break;
            case R.id.lin_server:
                cbAgree.setChecked(true);
                break;
            case R.id.tv_auth_code://获取验证码
                String phone = edtMobile.getText().toString().trim();

                if (TextUtils.isEmpty(phone)) {
                    AppUtils.showShortToastRes(this, R.string.hint_mobile);
                    return;
                }
                // Only the length is checked: exactly 11 characters after trimming, so a
                // 10-character entry shows hint_correct_mobile and sends nothing.
                if (phone.length() != 11) {
                    AppUtils.showShortToastRes(this, R.string.hint_correct_mobile);
                    return;
                }

                //检测手机号码是否已经注册过
                AppUtils.hideKeyboard(this);
                Map<String, String> checkParams = new HashMap<>();
                checkParams.put("mobile", phone);
                // Sent as CHECK_MOBILE_REQUEST; the answer, handled in loadDataOKWithCode, decides
                // whether a code is sent.
                presenter.submitRegister(checkParams, CHECK_MOBILE_REQUEST);
                LoadingDialogHelper.getInstance().showCancelableLoading(this);

                break;
            case R.id.btn_register://注册
                mobile = edtMobile.getText().toString().trim();
                String authCode = edtAuthCode.getText().toString().trim();
                password = edtPassword.getText().toString().trim();
                String name = edtName.getText().toString().trim();

                // Checks run in this order and stop at the first failure, so with the agreement
                // box unticked only that hint shows, even if every field is empty.
                if (!cbAgree.isChecked()) {
                    AppUtils.showShortToastRes(this, R.string.hint_agree_protocol);
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    AppUtils.showShortToastRes(this, R.string.hint_mobile);
                    return;
                }
                if (mobile.length() != 11) {
                    AppUtils.showShortToastRes(this, R.string.hint_correct_mobile);
                    return;
                }

                if (TextUtils.isEmpty(authCode)) {
                    AppUtils.showShortToastRes(this, R.string.hint_auth_code);
                    return;
                }

                if (TextUtils.isEmpty(password)) {
                    AppUtils.showShortToastRes(this, R.string.hint_password);
                    return;
                }

                if (TextUtils.isEmpty(name)) {
                    AppUtils.showShortToastRes(this, R.string.hit_nickname);
                    return;
                }

                AppUtils.hideKeyboard(this);
                // With no network this returns before the loading dialog is shown, so no request
                // is made.
                if (!NetworkUtil.isNetworkAvailable(this))
                    return;

                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("code", authCode);
                // Only the MD5 hex digest of the password is sent; the plain value stays in the
                // password field for the result intent.
                params.put("password", AppUtils.md5Hex(password));
                params.put("nickname", name);
                // gender goes out as its decimal string, for example 0 becomes "0".
                params.put("sex", gender + "");
                presenter.register(params, REGISTER_REQUEST);
                LoadingDialogHelper.getInstance().showCancelableLoading(this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_f5f5f5);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // Set by hand because tv_auth_code has no @OnClick; the same call restores it after a
        // failed registration.
        tvAuthCode.setOnClickListener(this);
        presenter = new RegisterPresenter(this);
        // Fetches the service protocol content at start-up so protocolUrl can be set before the
        // user opens the agreement.
        presenter.requestDefaultCode(PROTOCOL_REQUEST);
        rgGender.setOnCheckedChangeListener(new RegisterGenderListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending countdown ticks; detaching and nulling the presenter drops its
        // link to this activity.
        if(countDownTimer != null)
            countDownTimer.cancel();
        if(presenter != null){
            presenter.detachView();
            presenter = null;
        }
    }

    /**
     * 返回的已成功的数据，对其进行展示
     *
     * @param objBean,返回的已成功的数据
     */
    @Override
    public void showData(ObjModeBean objBean) {
        LoadingDialogHelper.getInstance().dismissLoading();
        if (objBean == null)
            return;
        // On code "0" the launching intent is reused to carry the mobile number and plain password
        // back with RESULT_OK; any other code resets the auth-code button the same way a failed
        // registration does.
        if (objBean.getCode().equals("0")) {
            AppUtils.showShortToast(this, TextUtils.isEmpty(objBean.getMsg()) ? "注册成功" : objBean.getMsg());
            Intent intent = getIntent();
            intent.putExtra("mobile", mobile);
            intent.putExtra("password", password);
            setResult(RESULT_OK,intent);
            finish();
        } else {
            countDownTimer.cancel();
            tvAuthCode.setOnClickListener(this);
            tvAuthCode.setText(R.string.auth_code);
            AppUtils.showShortToast(this, TextUtils.isEmpty(objBean.getMsg()) ? "注册失败" : objBean.getMsg());
        }
    }

}

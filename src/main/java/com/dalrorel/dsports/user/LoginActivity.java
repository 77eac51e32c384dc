/*
 * Runs the login screen. onClick checks the typed phone number and password, and login sends them
 * through LoginPresenter, with the password passed through AppUtils.md5Hex, and shows a loading
 * dialog. The presenter answers through the ObjDataView callbacks. A successful answer copies the
 * returned SignInfo into the first locally stored SignInfo row, passes the member id to
 * AppUtils.pushMessage and finishes with RESULT_OK. The register link starts RegisterActivity with
 * request code 1; when that screen returns OK, onActivityResult fills both fields from its extras
 * and logs in straight away.
 */
package com.dalrorel.dsports.user;

import android.content.Intent;
import android.os.Bundle;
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
import com.dalrorel.dsports.FindPasswordActivity;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.LoginPresenter;
import com.dalrorel.dsports.util.AppUtils;
import com.dalrorel.dsports.util.LoadingDialogHelper;
import com.dalrorel.dsports.util.NetworkUtil;
import com.dalrorel.dsports.util.TranSlucentActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class LoginActivity extends TranSlucentActivity implements ObjDataView {

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.edt_usrname)
    EditText edtUsrname;

    @BindView(R.id.edt_password)
    EditText edtPassword;

    @BindView(R.id.btn_login)
    Button btnLogin;

    @BindView(R.id.tv_forget)
    TextView tvForget;

    @BindView(R.id.tv_register)
    TextView tvRegister;

    /**
     * Created in onCreate after the views are bound, and detached and cleared in onDestroy.
     */
    private LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_f5f5f5);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        presenter = new LoginPresenter(this);
    }

    /**
     * Without a network it returns quietly, so no request goes out and no dialog appears. The
     * dialog is shown after the request is handed to the presenter, and both showData and
     * loadDataFailureWithCode dismiss it.
     */
    private void login(String mobile, String pass) {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        // The request carries the md5Hex of the trimmed password, not the typed text itself.
        params.put("password", AppUtils.md5Hex(pass));
        presenter.login(params);
        LoadingDialogHelper.getInstance().showCancelableLoading(this);
    }

    @OnClick({R.id.iv_close, R.id.btn_login, R.id.tv_forget, R.id.tv_register})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                AppUtils.hideKeyboard(this);
                onBackPressed();
                break;
            case R.id.btn_login:
                String username = edtUsrname.getText().toString().trim();
                String password = edtPassword.getText().toString().trim();
                if (TextUtils.isEmpty(username)) {
                    AppUtils.showShortToastRes(this, R.string.hint_mobile);
                    return;
                } else if (username.length() != 11) {
                    AppUtils.showShortToastRes(this, R.string.hint_correct_mobile);
                    return;
                }

                if (TextUtils.isEmpty(password)) {
                    AppUtils.showShortToastRes(this, R.string.hint_password);
                    return;
                }

                // The keyboard is hidden only once every check has passed, so a failed check
                // leaves it open for correcting the input.
                AppUtils.hideKeyboard(this);
                login(username, password);
                break;
            case R.id.tv_forget:
                AppUtils.hideKeyboard(this);
                startActivity(new Intent(this, FindPasswordActivity.class));
                AppUtils.slideInFromRight(this);
                break;
            case R.id.tv_register:
                AppUtils.hideKeyboard(this);
                // Request code 1 is the value onActivityResult checks to recognise the register
                // screen's result.
                startActivityForResult(new Intent(this, RegisterActivity.class), 1);
                AppUtils.slideInFromRight(this);
                break;
        }
    }

    @Override
    public void loadDataFailureWithCode(int type, String msg) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // An empty message from the presenter is replaced by a fixed failure text, so the toast is
        // never blank.
        AppUtils.showShortToast(this, (TextUtils.isEmpty(msg))?"登录失败":msg);
    }

    @Override
    public void loadDataOKWithCode(int type, ObjModeBean obj) {

    }

    @Override
    public void showData(ObjModeBean obj) {
        LoadingDialogHelper.getInstance().dismissLoading();
        // Success needs a non-null answer, the code "0" and data that is a SignInfo; anything else
        // goes to the failure toast.
        if (null != obj && obj.getCode().equals("0") && obj.getData() instanceof SignInfo) {
            AppUtils.showShortToast(this, (TextUtils.isEmpty(obj.getMsg()))?"登录成功":obj.getMsg());
            SignInfo info = (SignInfo) obj.getData();
            // A single cached row is reused: the first stored SignInfo is overwritten field by
            // field, or a new one is made when none exists, and then it is saved.
            SignInfo cache = DataSupport.findFirst(SignInfo.class);
            if (null == cache) {
                cache = new SignInfo();
            }
            cache.setMemid(info.getMemid());
            cache.setMobile(info.getMobile());
            cache.setUsername(info.getUsername());
            cache.setRealname(info.getRealname());
            cache.setSex(info.getSex());
            cache.setHeadpic(info.getHeadpic());
            cache.setBalance(info.getBalance());
            // The stored password is the hash of what the field holds at the time of the reply,
            // not a value sent back by the server.
            cache.setPassword(AppUtils.md5Hex(edtPassword.getText().toString().trim()));
            cache.setRemark(info.getRemark());
            cache.setUtype(info.getUtype());
            cache.setIs_saler(info.getIs_saler());
            cache.setNickname(info.getNickname());
            cache.setIs_set_pay_password(info.getIs_set_pay_password());
            cache.save();
            
            AppUtils.pushMessage(info.getMemid(), getApplicationContext());

            // RESULT_OK tells the screen that started this one that the login went through.
            setResult(RESULT_OK);
            finish();
        } else {
            AppUtils.showShortToast(this, (TextUtils.isEmpty(obj.getMsg()))?"登录失败":obj.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the register screen is handled. The "mobile" and
        // "password" extras are put into the fields and login runs with them, so that password is
        // hashed inside login just like a typed one.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (null != data) {
                String userName = data.getStringExtra("mobile");
                String pass = data.getStringExtra("password");
                try {
                    edtUsrname.setText(userName);
                    edtPassword.setText(pass);
                    login(userName, pass);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this screen from the presenter and drops the reference; the null check covers a
        // presenter that was never created.
        if (null != presenter) {
            presenter.detachView();
            presenter = null;
        }
    }
}

/*
 * Links the login activity to SignInfoLoader: login passes the activity and the credential map to
 * the loader, which answers through showData or showFailure. Both show methods forward only while
 * the activity is attached and not finishing. detachView nulls the activity and cancels the
 * loader's request.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.request.SignInfoLoader;
import com.dalrorel.dsports.user.LoginActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

public class LoginPresenter implements BasePresenter<ObjDataView> {

    private LoginActivity loginActivity;
    private SignInfoLoader model;

    public LoginPresenter(ObjDataView activity) {
        attachView(activity);
        model = new SignInfoLoader(this);
    }

    @Override
    public void attachView(ObjDataView activity) {
        // Throws ClassCastException unless the view is a LoginActivity.
        loginActivity = (LoginActivity) activity;
    }

    @Override
    public void detachView() {
        loginActivity = null;
        model.cancelRequest();
    }

    /**
     * The activity is passed to the loader as is, so this should be called only between attach and
     * detach.
     */
    public void login(Map<String, String> request) {
        model.loadSignInfo(loginActivity, request);
    }

    public void showFailure(int code, String msg) {
        if (loginActivity != null && !loginActivity.isFinishing()) {
            loginActivity.loadDataFailureWithCode(code, msg);
        }
    }

    public void showData(ObjModeBean objMode) {
        if (loginActivity != null && !loginActivity.isFinishing()) {
            loginActivity.showData(objMode);
        }
    }
}

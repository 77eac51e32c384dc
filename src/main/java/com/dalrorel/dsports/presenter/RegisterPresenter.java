/*
 * Runs the registration screen's requests through a UserInfoRequester: sending a verification
 * code, registering, fetching a default code and submitting the registration. Each request passes
 * the current activity and a caller tag to the requester. The show methods forward results to
 * RegisterActivity only while it is attached and not finishing, and detachView clears the activity
 * before asking the requester to cancel its requests.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.request.UserInfoRequester;
import com.dalrorel.dsports.user.RegisterActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.Map;

public class RegisterPresenter implements BasePresenter<ObjDataView> {

    private UserInfoRequester model;
    private RegisterActivity activity;

    public RegisterPresenter(ObjDataView view) {
        attachView(view);
        // Built after attachView; the requester holds this presenter and gets the activity with
        // each call rather than at construction.
        model = new UserInfoRequester(this);
    }

    public void sendVerifyCode(Map<String, String> params, int tag) {
        model.loadStringIndexed(activity, params, tag);
    }

    public void register(Map<String, String> params, int resTag) {
        model.loadSignIndexed(activity, params, resTag);
    }

    public void showResult(ObjModeBean response) {
        // isFinishing keeps a closing screen from being updated before detachView has run.
        if (activity != null && !activity.isFinishing()) {
            activity.showData(response);
        }
    }

    public void showResultWithCode(ObjModeBean response, int resTag) {
        if (activity != null && !activity.isFinishing()) {
            activity.loadDataOKWithCode(resTag, response);
        }
    }

    public void showFailure(int code, String errorMsg) {
        if (activity != null && !activity.isFinishing()) {
            activity.loadDataFailureWithCode(code, errorMsg);
        }
    }

    @Override
    public void attachView(ObjDataView view) {
        activity = (RegisterActivity) view;
    }

    @Override
    public void detachView() {
        activity = null;
        model.cancelRequests();
    }

    public void requestDefaultCode(int tag) {
        // Sends an empty parameter map; only the tag is supplied by the caller.
        Map<String, String> params = new HashMap<>();
        model.loadServiceIndexed(activity, params, tag);
    }

    public void submitRegister(Map<String, String> params, int resTag) {
        model.loadRegisIndexed(activity, params, resTag);
    }
}

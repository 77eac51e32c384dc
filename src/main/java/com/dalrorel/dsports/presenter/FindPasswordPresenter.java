/*
 * Sends verification-code and password-reset requests through a requester that is handed this
 * presenter, and exposes show methods that forward results to the screen only while it is attached
 * and not finishing. Each request takes a caller-chosen tag, and showResultWithCode hands a tag to
 * the screen together with the response so the two operations can be told apart.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.FindPasswordActivity;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.request.FindPasswordRequester;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

/**
 * Presenter for the password-recovery screen. The view must be a FindPasswordActivity, and network
 * work goes through the FindPasswordRequester.
 */
public class FindPasswordPresenter implements BasePresenter<ObjDataView> {

    private FindPasswordRequester model;
    private FindPasswordActivity activity;

    public FindPasswordPresenter(ObjDataView view) {
        attachView(view);
        model = new FindPasswordRequester(this);
    }

    public void requestVerifyCode(Map<String, String> params, int flagTag) {
        // Passes the current activity as the request context; after detachView that is null.
        model.requestMsgCode(activity, params, flagTag);
    }

    public void resetPassword(Map<String, String> params, int resTag) {
        model.resetPassword(activity, params, resTag);
    }

    public void showResult(ObjModeBean response) {
        // isFinishing keeps a closing screen from being updated even before detachView has run.
        if (activity != null && !activity.isFinishing()) {
            activity.showData(response);
        }
    }

    public void showResultWithCode(ObjModeBean response, int resTag){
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
        activity = (FindPasswordActivity) view;
    }

    @Override
    public void detachView() {
        // Clearing the activity first turns any late show call into a no-op, then the requester is
        // told to cancel its requests.
        activity = null;
        model.cancelRequests();
    }
}

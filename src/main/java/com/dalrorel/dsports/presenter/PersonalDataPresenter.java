/*
 * Sends profile updates through a SignInfoRequester that is created with this presenter, and
 * receives results through onDataReceived and showFailure.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.request.SignInfoRequester;
import com.dalrorel.dsports.user.PersonalDataActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

/**
 * Saves the edited profile through SignInfoRequester. Results reach the activity only while it is
 * attached and not finishing.
 */
public class PersonalDataPresenter implements BasePresenter<ObjDataView> {

    private PersonalDataActivity activity;
    private SignInfoRequester model;

    public PersonalDataPresenter(ObjDataView view) {
        attachView(view);
        model = new SignInfoRequester(this);
    }

    @Override
    public void attachView(ObjDataView view) {
        activity = (PersonalDataActivity) view;
    }

    @Override
    public void detachView() {
        // The activity is cleared before the request is cancelled, so any reply that still arrives
        // is dropped by the null checks below.
        activity = null;
        model.cancelRequest();
    }

    public void updatePersonalData(Map<String, String> params) {
        // Passes the activity field as the first argument, which is null after detachView.
        model.loadSignInfo(activity, params);
    }

    public void onDataReceived(ObjModeBean bean) {
        if (activity != null && !activity.isFinishing()) {
            activity.showData(bean);
        }
    }

    public void showFailure(int code, String msg) {
        if (activity != null && !activity.isFinishing()) {
            activity.loadDataFailureWithCode(code, msg);
        }
    }
}

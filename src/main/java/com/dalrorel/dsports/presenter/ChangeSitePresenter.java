/*
 * Issues the two court-change requests for ChangeSiteActivity, keeping each in its own Call field.
 * Replies go through ChangeSiteCallback, which picks the activity method from the code passed
 * here. The constructor's view must be a ChangeSiteActivity. detachView both releases that screen
 * and cancels any stored calls.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.ChangeSiteActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ChangePosiBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

import retrofit2.Call;

/**
 * Presenter for moving a booking to another court: the free courts (showData) and the move
 * itself (loadDataOKWithCode, code 1).
 */
public class ChangeSitePresenter implements BasePresenter<ObjDataView> {

    ChangeSiteActivity activity;
    private Call<ObjModeBean<ChangePosiBean>> positionCall;
    private Call<ObjModeBean> changeCall;

    public ChangeSitePresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        // Any other ObjDataView makes this cast throw ClassCastException.
        activity = (ChangeSiteActivity) view;
    }

    @Override
    public void detachView() {
        // With activity null, ChangeSiteCallback drops any success or failure that still arrives.
        activity = null;
        if (positionCall != null) {
            positionCall.cancel();
            positionCall = null;
        }
        if (changeCall != null) {
            changeCall.cancel();
            changeCall = null;
        }
    }

    public void loadPosition(Map<String, String> params) {
        // Calling this again before the reply overwrites positionCall, so detachView can cancel
        // only the newest request.
        positionCall = ApiClient.create(ApiService.class).loadAvailablePosition(new Request<>(activity, "EF99DEB6B708EEEC8580812823F54B1F", params));
        positionCall.enqueue(new ChangeSiteCallback<ObjModeBean<ChangePosiBean>>(this, 0));
    }

    public void changePosition(Map<String, String> params) {
        changeCall = ApiClient.create(ApiService.class).changeSite(new Request<>(activity, "EF99DEB6B708EEEC8580812823F54B1F", params));
        // Code 1 sends the move's result to loadDataOKWithCode instead of showData, keeping it
        // apart from the court list.
        changeCall.enqueue(new ChangeSiteCallback<ObjModeBean>(this, 1));
    }
}

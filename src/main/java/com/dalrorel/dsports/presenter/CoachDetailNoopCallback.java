package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.bean.ObjModeBean;

import http.ApiCall;
import http.ApiCallback;
import http.Response;

/**
 * Used by CoachDetailPresenter.addShareCount. Both the response and any failure are dropped
 * without reaching the activity.
 */
class CoachDetailNoopCallback implements ApiCallback<ObjModeBean> {

    final CoachDetailPresenter presenter;

    CoachDetailNoopCallback(CoachDetailPresenter coachDetailPresenter) {
        this.presenter = coachDetailPresenter;
    }

    // The result is ignored.
    @Override
    public void onResponse(ApiCall<ObjModeBean> call, Response<ObjModeBean> response) {
    }

    @Override
    public void onFailure(ApiCall<ObjModeBean> call, Throwable t) {
    }
}

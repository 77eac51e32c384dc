package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.CoachBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

/**
 * Coach detail goes to showData and errors go to showFailure, but only while the presenter is
 * set.
 */
class CoachCallback extends BaseCallback<ObjModeBean<CoachBean>> {
    final CoachRequester owner;

    CoachCallback(CoachRequester requester) {
        owner = requester;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<CoachBean>> response) {
        if (owner.view!= null) {
            owner.view.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String error) {
        if (owner.view != null) {
            owner.view.showFailure(code, error);
        }
    }
}

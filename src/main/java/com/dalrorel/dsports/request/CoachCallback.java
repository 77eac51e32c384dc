package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.CoachBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import j.u;

/**
 * Coach detail goes to showCoach and errors go to showFailure, but only while the presenter is
 * set.
 */
class CoachCallback extends BaseCallback<ObjModeBean<CoachBean>> {
    final CoachRequester owner;

    CoachCallback(CoachRequester requester) {
        owner = requester;
    }

    @Override
    public void onSuccess(u<ObjModeBean<CoachBean>> response) {
        if (owner.view!= null) {
            owner.view.showCoach(response.a());
        }
    }

    @Override
    public void onError(int code, String error) {
        if (owner.view != null) {
            owner.view.showFailure(code, error);
        }
    }
}

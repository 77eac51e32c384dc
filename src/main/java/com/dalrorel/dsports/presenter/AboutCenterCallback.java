/*
 * Relays the about-center reply from WebContentPresenter to its activity: the body on success, and
 * the server's code and message on failure.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.AboutCenterResponseBean;
import com.dalrorel.dsports.bean.ObjModeBean;

/**
 * Delivers the text with code 1. Both outcomes are dropped after detach.
 */
class AboutCenterCallback extends BaseCallback<ObjModeBean<AboutCenterResponseBean>> {
    final WebContentPresenter owner;

    AboutCenterCallback(WebContentPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<AboutCenterResponseBean>> response) {
        // The owner's activity field is read when the reply arrives, not when the callback is
        // built, so a screen released in between is never touched.
        if (owner.activity != null) {
            owner.activity.loadDataOKWithCode(1, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (owner.activity != null) {
            owner.activity.loadDataFailureWithCode(code, msg);
        }
    }
}

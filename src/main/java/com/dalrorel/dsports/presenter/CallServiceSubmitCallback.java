/*
 * Reports the outcome of the call-service submission to the screen. Success uses fixed code 2 so
 * the screen can tell it apart from other results, and a failure passes its code and message
 * through unchanged. Nothing is delivered after detach.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class CallServiceSubmitCallback extends BaseCallback<ObjModeBean> {
    final CallServicePresenter owner;

    CallServiceSubmitCallback(CallServicePresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void onSuccess(final Response<ObjModeBean> response) {
        if (owner.activity != null) {
            owner.activity.loadDataOKWithCode(2, response.body());
        }
    }

    @Override
    public void onFailure(int code,final String error) {
        if (owner.activity != null) {
            owner.activity.loadDataFailureWithCode(code, error);
        }
    }
}

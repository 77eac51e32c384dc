package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import j.u;

/**
 * Delivers the string result to showResult and errors to showFailure. Nothing is delivered once
 * the presenter is null.
 */
class StringCallback extends BaseCallback<ObjModeBean<String>> {
    final StringRequester owner;

    StringCallback(StringRequester requester) {
        owner = requester;
    }

    @Override
    public void onSuccess(u<ObjModeBean<String>> response) {
        if (owner.view != null) {
            owner.view.showResult(response.a());
        }
    }

    @Override
    public void onError(int code, String error) {
        if (owner.view != null) {
            owner.view.showFailure(code, error);
        }
    }
}

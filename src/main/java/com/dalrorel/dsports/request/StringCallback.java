/*
 * Delivers the string-valued reply from StringRequester to the presenter's showResult and errors
 * to showFailure, skipping both when owner.view is null at reply time.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class StringCallback extends BaseCallback<ObjModeBean<String>> {
    final StringRequester owner;

    StringCallback(StringRequester requester) {
        owner = requester;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<String>> response) {
        if (owner.view != null) {
            owner.view.showResult(response.body());
        }
    }

    @Override
    public void onFailure(int code, String error) {
        if (owner.view != null) {
            owner.view.showFailure(code, error);
        }
    }
}

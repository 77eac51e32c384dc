/*
 * Forwards the login reply body to the splash presenter's showStar and errors to showError.
 * owner.view is read again on each reply, so nothing is delivered while it is null.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SignInfo;

import retrofit2.Response;

class SignInfoCallback extends BaseCallback<ObjModeBean<SignInfo>> {
    final SignInRequester owner;

    SignInfoCallback(SignInRequester requester) {
        owner = requester;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<SignInfo>> response) {
        if (owner.view != null) {
            owner.view.showStar(response.body());
        }
    }

    @Override
    public void onFailure(int code, String error) {
        if (owner.view != null) {
            owner.view.showError(code, error);
        }
    }
}

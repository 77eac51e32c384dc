/*
 * Handles the reply to adding a granted user. Success goes to the screen's showData rather than a
 * coded callback, failures go to loadDataFailureWithCode, and both are skipped once the presenter
 * is detached.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class GrantUserCallback extends BaseCallback<ObjModeBean> {
    final GrantUserPresenter owner;

    GrantUserCallback(GrantUserPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void onSuccess(final Response<ObjModeBean> response) {
        if (owner.activity != null) {
            owner.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code,final String error) {
        if (owner.activity != null) {
            owner.activity.loadDataFailureWithCode(code, error);
        }
    }
}

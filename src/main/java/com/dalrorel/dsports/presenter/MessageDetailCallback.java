/*
 * Delivers the reply of the message read request to MessageDetailPresenter's activity: showData on
 * success, loadDataFailureWithCode on failure, and nothing when the activity field is null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class MessageDetailCallback extends BaseCallback<ObjModeBean> {
    final MessageDetailPresenter presenter;

    MessageDetailCallback(MessageDetailPresenter p){
        presenter = p;
    }

    @Override
    public void onSuccess(Response<ObjModeBean> response) {
        if (presenter.activity == null)return;
        presenter.activity.showData(response.body());
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.activity == null)return;
        presenter.activity.loadDataFailureWithCode(code, msg);
    }
}

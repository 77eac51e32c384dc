/*
 * Delivers the reply to a comment submission to AddCommentPresenter's activity. On success it
 * shows the body, and on failure it passes the code and message. Each hook returns early when that
 * activity is null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class AddCommentCallback extends BaseCallback<ObjModeBean> {
    final AddCommentPresenter presenter;

    AddCommentCallback(AddCommentPresenter p){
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

/*
 * Delivers the result of a GamePresenter request to its activity, sending a success through the
 * generic ObjDataView method tagged with the code given at construction and a failure to the
 * goodFail handler of GameMatchActivity.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.GameMatchActivity;
import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.view.ObjDataView;

import retrofit2.Response;

class GameMatchLikeCallback extends BaseCallback<ObjModeBean> {

    final GamePresenter owner;
    final int code;


    GameMatchLikeCallback(final GamePresenter owner, int resCode) {
        this.owner = owner;
        this.code = resCode;
    }

    @Override
    public void onSuccess(Response<ObjModeBean> response) {

        if (owner.activity != null) {
            ((ObjDataView) owner.activity).loadDataOKWithCode(code, response.body());
        }
    }

    @Override
    public void onFailure(int errCode, String errMsg) {

        // The cast needs the presenter's activity to be a GameMatchActivity; any other type throws
        // ClassCastException here.
        if (owner.activity != null) {
            ((GameMatchActivity) owner.activity).goodFail(errCode, errMsg);
        }
    }
}

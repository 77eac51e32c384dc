/*
 * Handles the reply to an advert click report by writing a debug log line tagged "clickAd".
 * Neither outcome reaches the presenter or any view.
 */
package com.dalrorel.dsports.presenter;

import android.util.Log;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class ClickAdCallback extends BaseCallback<ObjModeBean> {
    final AdvertPresenter presenter;

    ClickAdCallback(AdvertPresenter p){
        presenter = p;
    }

    @Override
    public void onSuccess(Response<ObjModeBean> response) {
        Log.d("clickAd","onSuc");
    }

    @Override
    public void onFailure(int code, String msg) {
        Log.d("clickAd","onFail");
    }
}

/*
 * Receives the share-count reply for DetailEntryPresenter and discards both outcomes. It
 * implements Retrofit's Callback directly rather than BaseCallback, so it gets the raw call and
 * the throwable.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DetailEntryNoOpCallback implements Callback<ObjModeBean> {
    final DetailEntryPresenter presenter;

    DetailEntryNoOpCallback(DetailEntryPresenter p){
        presenter = p;
    }

    @Override
    public void onResponse(Call<ObjModeBean> objModeBeanApiCall, Response<ObjModeBean> objModeBeanResponse) {
        // 结果返回,不做任何处理
    }

    @Override
    public void onFailure(Call<ObjModeBean> objModeBeanApiCall, Throwable throwable) {
        // 请求失败，不做任何处理
    }
}

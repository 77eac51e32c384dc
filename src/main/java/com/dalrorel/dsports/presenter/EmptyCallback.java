/*
 * Receives GamePresenter responses whose outcome is not needed: both handlers have empty bodies,
 * so results and errors alike are discarded without touching the owner.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EmptyCallback implements Callback<ObjModeBean> {

    final GamePresenter owner;

    EmptyCallback(final GamePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<ObjModeBean> call, Response<ObjModeBean> response) {

    }

    @Override
    public void onFailure(Call<ObjModeBean> call, Throwable t) {

    }
}

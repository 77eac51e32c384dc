/*
 * Callback for GamePresenter.loadObjectInfo's readNotice call; it implements retrofit2.Callback
 * directly instead of BaseCallback, and both handlers are empty, so no reply or error reaches the
 * screen.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.bean.ObjModeBean;

// Responses are ignored.
class NoOpCallback implements retrofit2.Callback<ObjModeBean<Object>> {
    final GamePresenter presenter;

    NoOpCallback(GamePresenter gamePresenter) {
        this.presenter = gamePresenter;
    }

    @Override
    public void onResponse(retrofit2.Call<ObjModeBean<Object>> call, retrofit2.Response<ObjModeBean<Object>> response) {
    }

    @Override
    public void onFailure(retrofit2.Call<ObjModeBean<Object>> call, Throwable throwable) {
    }
}

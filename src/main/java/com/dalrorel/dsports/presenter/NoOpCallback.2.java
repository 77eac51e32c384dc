package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.bean.ObjModeBean;

// Responses are ignored.
class NoOpCallback implements j.d_2<ObjModeBean<Object>> {
    final GamePresenter presenter;

    NoOpCallback(GamePresenter gamePresenter) {
        this.presenter = gamePresenter;
    }

    /**
     * Success and failure are both dropped, so loadObjectInfo never learns the outcome of
     * readNotice.
     */
    @Override
    public void a(j.b_2<ObjModeBean<Object>> call, j.u<ObjModeBean<Object>> response) {
    }

    @Override
    public void a(j.b_2<ObjModeBean<Object>> call, Throwable throwable) {
    }
}

/*
 * Callback for HomeDataPresenter's home page request; it looks up presenter.fragment when the
 * reply arrives and passes it either the body or the failure code and message.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.HomeData;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

/**
 * Delivers the home page data to the fragment's showData.
 */
class HomeCallback extends BaseCallback<ObjModeBean<HomeData>> {
    final HomeDataPresenter presenter;

    HomeCallback(HomeDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<HomeData>> response) {
        // A null fragment drops the reply silently, for success and failure alike.
        if (presenter.fragment != null) {
            presenter.fragment.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.fragment != null) {
            presenter.fragment.loadDataFailureWithCode(code, msg);
        }
    }
}

/*
 * Forwards DetailEntryPresenter's detail reply to its activity: the ObjModeBean<CommonWealBean>
 * body to showData, or the failure code and message to loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.CommonWealBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

/**
 * Delivers the loaded detail to the activity; dropped once the activity is detached.
 */
class CommonWealBeanCallback extends BaseCallback<ObjModeBean<CommonWealBean>> {
    final DetailEntryPresenter presenter;

    CommonWealBeanCallback(DetailEntryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<CommonWealBean>> response) {
        if (presenter.activity != null) {
            // The whole ObjModeBean wrapper is passed, not only the CommonWealBean inside it, and
            // the null check runs when the reply arrives.
            presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}

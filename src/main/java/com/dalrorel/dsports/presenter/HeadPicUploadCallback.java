package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

/**
 * Result of HeadPicPresenter.updateHeadPic: success goes to showData, failure to
 * loadDataFailureWithCode. Both are skipped once the activity is null.
 */
class HeadPicUploadCallback extends BaseCallback<ObjModeBean> {
    final HeadPicPresenter presenter;

    HeadPicUploadCallback(HeadPicPresenter p){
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

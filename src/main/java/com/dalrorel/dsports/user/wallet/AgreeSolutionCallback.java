/*
 * Hands the reply of the agree request that ReplyListPresenter.requestAgree enqueues to the
 * presenter's current view, tagging success with code 3 so the view can tell it apart from other
 * replies.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

/**
 * 解决问题回调
 *
 */
class AgreeSolutionCallback extends BaseCallback<ObjModeBean> {
    final ReplyListPresenter presenter;

    AgreeSolutionCallback(ReplyListPresenter p){this.presenter = p;}

    @Override
    public void onSuccess(Response<ObjModeBean> response) {
        // The view is read when the reply arrives, so a reply landing after detachView set it to
        // null is dropped.
        if(presenter.view != null)
            presenter.view.loadDataOKWithCode(3,response.body());
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if(presenter.view != null)
            presenter.view.loadDataFailureWithCode(errorCode,errorMsg);
    }
}

/*
 * Passes the reply list from ReplyListPresenter.requestReplyList to the presenter's view through
 * showData, or the error code and message on failure.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.ReplyBean;

import retrofit2.Response;

/**
 * 问题答复列表回调
 *
 */
class ReplyListCallback extends BaseCallback<ObjModeBean<ReplyBean>> {

    final ReplyListPresenter presenter;

    ReplyListCallback(ReplyListPresenter p){this.presenter = p;}

    @Override
    public void onSuccess(Response<ObjModeBean<ReplyBean>> response) {
        // Success is dropped once detachView has cleared the view.
        if(presenter.view != null){
            presenter.view.showData(response.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        presenter.view.loadDataFailureWithCode(errorCode,errorMsg);
    }
}

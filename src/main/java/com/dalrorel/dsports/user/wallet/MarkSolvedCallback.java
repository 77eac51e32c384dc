/*
 * Passes the result of ReplyListPresenter.markSolved to the presenter's view, tagging success with
 * code 4. Failure is reported with the error code and message.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

/**
 * 待解决问题标记为解决回调
 *
 */
class MarkSolvedCallback extends BaseCallback<ObjModeBean> {
    final ReplyListPresenter presenter;

    MarkSolvedCallback(ReplyListPresenter p){presenter = p;}

    @Override
    public void onSuccess(Response<ObjModeBean> response) {
        // Dropped when detachView has cleared the view.
        if(presenter.view != null)
            presenter.view.loadDataOKWithCode(4,response.body());
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if(presenter.view != null)
            presenter.view.loadDataFailureWithCode(errorCode,errorMsg);
    }
}

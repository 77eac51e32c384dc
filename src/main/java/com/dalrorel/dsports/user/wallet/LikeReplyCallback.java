/*
 * Passes the result of ReplyListPresenter.likeReply to the presenter's view, tagging success with
 * code 2. Failure is reported with the server code and message.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

/**
 * 赞问题或建议反馈成功回调
 *
 */
class LikeReplyCallback extends BaseCallback<ObjModeBean> {
    final ReplyListPresenter presenter;

    LikeReplyCallback(ReplyListPresenter p){this.presenter = p;}

    @Override
    public void onSuccess(Response<ObjModeBean> response) {
        // Only a null check here, so a reply can still reach a finishing activity.
        if(presenter.view != null){
            presenter.view.loadDataOKWithCode(2,response.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if(presenter.view != null){
            presenter.view.loadDataFailureWithCode(errorCode,errorMsg);
        }
    }
}

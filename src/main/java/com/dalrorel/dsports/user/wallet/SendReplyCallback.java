/*
 * Hands the result of sending a reply to the ReplyListPresenter's view. A success goes on with its
 * response body under code 1 while a view is attached. A failure goes on with its error code and
 * message.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

/**
 * 回复问题或建议成功回调。
 *
 */
class SendReplyCallback extends BaseCallback<ObjModeBean> {

    final ReplyListPresenter presenter;

    SendReplyCallback(ReplyListPresenter p){this.presenter = p;}

    @Override
    public void onSuccess(Response<ObjModeBean> response) {
        // The view is checked when the answer arrives, so a success that comes while
        // presenter.view is null is dropped.
        if(presenter.view != null){
            // Code 1 marks a sent reply; the like, agree and mark-solved callbacks report 2, 3 and
            // 4.
            presenter.view.loadDataOKWithCode(1,response.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        presenter.view.loadDataFailureWithCode(errorCode,errorMsg);
    }
}

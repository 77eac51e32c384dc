/*
 * Passes the result of a grant-cancel request to the GrantManagerPresenter's view. A success goes
 * on with its response body, and a failure goes on with the server's code and message unchanged.
 * While presenter.view is null, both are dropped.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

/**
 * 授权管理取消授权回调。
 *
 */
class GrantCancelCallback extends BaseCallback<ObjModeBean> {
    final GrantManagerPresenter presenter;

    GrantCancelCallback(GrantManagerPresenter p){presenter = p;}

    @Override
    public void onSuccess(Response<ObjModeBean> response) {
        if(presenter.view != null){
            // Code 0 tells the fragment this result comes from requestGrantStatus;
            // GrantConfirmCallback reports 1 for requestGrantInfo.
            presenter.view.loadDataOKWithCode(0, response.body());
        }
    }

    @Override
    public void onFailure(int code, String error) {
        // Failures carry no code of their own, so the view cannot tell from this call alone which
        // request failed.
        if(presenter.view != null){
            presenter.view.loadDataFailureWithCode(code,error);
        }
    }
}

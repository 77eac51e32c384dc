/*
 * Passes the result of a grant request to the GrantManagerPresenter's view. A success goes on with
 * its response body, and a failure goes on with its error code and message unchanged. When
 * presenter.view is null, the result is dropped, so a late answer never reaches a view.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

/**
 * 授权管理授权回调。
 *
 */
class GrantConfirmCallback extends BaseCallback<ObjModeBean> {
    final GrantManagerPresenter presenter;

    GrantConfirmCallback(GrantManagerPresenter p){presenter = p;}

    @Override
    public void onSuccess(Response<ObjModeBean> response) {
        if(presenter.view != null){
            // Code 1 tells the fragment this result comes from requestGrantInfo; GrantCancelCallback
            // reports 0 for requestGrantStatus.
            presenter.view.loadDataOKWithCode(1, response.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        // Failures carry only the server's code, not the 0 or 1 request code, so the view cannot
        // tell which grant request failed.
        if(presenter.view != null){
            presenter.view.loadDataFailureWithCode(errorCode,errorMsg);
        }
    }
}

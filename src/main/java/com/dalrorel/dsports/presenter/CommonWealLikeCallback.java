/*
 * Reports a like request's outcome to CommonWealActivity and tags both success and failure with
 * the index the caller passed, so the activity knows which notice to update.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

/**
 * Hands back the notice index given to loadCommonWeal; a failure goes to goodFail.
 */
class CommonWealLikeCallback extends BaseCallback<ObjModeBean> {
    final CommonWealPresenter owner;
    final int code;

    CommonWealLikeCallback(CommonWealPresenter owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean> response) {
        if (owner.activity != null) {
            owner.activity.loadDataOKWithCode(code, response.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        if (owner.activity != null) {
            // The server's errorCode is discarded and goodFail gets the notice index instead; a
            // failed like on notice 3 arrives as goodFail(3, msg).
            owner.activity.goodFail(code, msg);
        }
    }
}

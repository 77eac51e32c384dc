/*
 * Passes the string result of a NoticePresenter request to NoticeActivity, or the error code and
 * message on failure.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class NoticeCallback extends BaseCallback<ObjModeBean<String>> {

    final NoticePresenter owner;

    NoticeCallback(final NoticePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<String>> response) {
        // Skips the update when the screen is detached (null) or already finishing, so a closing
        // activity is never touched.
        if (owner.activity != null && !owner.activity.isFinishing()) {
            owner.activity.showData(response.body());
        }

    }

    @Override
    public void onFailure(int code, String message) {
        if (owner.activity != null && !owner.activity.isFinishing()) {
            owner.activity.loadDataFailureWithCode(code, message);
        }

    }
}

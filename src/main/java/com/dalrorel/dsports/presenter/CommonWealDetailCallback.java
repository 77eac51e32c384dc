/*
 * Forwards a CommonWealBean detail response to the activity held by CommonWealPresenter. The
 * response body goes to showData on success, and the error code and message go to
 * loadDataFailureWithCode on failure. Both are skipped once the presenter's activity is null,
 * which keeps a detached screen from being updated.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.CommonWealBean;
import com.dalrorel.dsports.bean.ObjModeBean;

class CommonWealDetailCallback extends BaseCallback<ObjModeBean<CommonWealBean>> {
    CommonWealDetailCallback(CommonWealPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<CommonWealBean>> response) {
        if (owner.activity != null) {
            owner.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (owner.activity != null) {
            owner.activity.loadDataFailureWithCode(code, msg);
        }
    }

    final CommonWealPresenter owner;
}

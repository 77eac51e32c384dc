/*
 * Returns the reply of AllReportPresenter.loadMyReports to the activity under the requestCode
 * passed to that method, or its error code and message.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class InteractionLikeCallback extends BaseCallback<ObjModeBean>{

    final AllReportPresenter presenter;
    final int requestCode;

    InteractionLikeCallback(AllReportPresenter presenter, int requestCode) {
        this.presenter = presenter;
        this.requestCode = requestCode;
    }

    @Override
    public void onSuccess(Response<ObjModeBean> response) {
        // activity is null only if the presenter was built with a null view, because
        // AllReportPresenter.detachView does not clear it.
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(requestCode, response.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(errorCode, errorMsg);
        }
    }
}

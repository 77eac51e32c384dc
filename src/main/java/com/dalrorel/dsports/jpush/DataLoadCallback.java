/*
 * Delivers the result of a registerJpush call from ObjModePresenter to that presenter's current
 * view. Successes are tagged with the request code fixed at construction, and results are dropped
 * once cancelRequest or detachView has cleared the view.
 */
package com.dalrorel.dsports.jpush;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class DataLoadCallback extends BaseCallback<ObjModeBean> {
    final ObjModePresenter outerPresenter;
    final int requestCode;

    DataLoadCallback(ObjModePresenter outerPresenter, int requestCode) {
        this.outerPresenter = outerPresenter;
        this.requestCode = requestCode;
    }

    @Override
    public void onSuccess(Response<ObjModeBean> response) {
        if (outerPresenter.view != null)
            outerPresenter.view.loadDataOKWithCode(requestCode, response.body());
    }

    @Override
    public void onFailure(int code, String msg) {
        // Failures pass the HTTP or error code, not requestCode, so the view cannot tell which
        // request failed.
        if (outerPresenter.view != null)
            outerPresenter.view.loadDataFailureWithCode(code, msg);
    }
}

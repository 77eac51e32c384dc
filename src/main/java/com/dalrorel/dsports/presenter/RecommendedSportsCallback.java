/*
 * Delivers the reply to RecomInVuenePresenter's sports list request to its activity. The body goes
 * to showData, and a failure's code and message go to loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SportSimpleInfo;

import java.util.List;

class RecommendedSportsCallback extends BaseCallback<ObjModeBean<List<SportSimpleInfo>>> {
    final RecomInVuenePresenter presenter;

    RecommendedSportsCallback(RecomInVuenePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<List<SportSimpleInfo>>> response) {
        // Checks only for null, not isFinishing, so a finishing activity still receives the
        // result.
        if (presenter.activity != null) {
            // The whole ObjModeBean is handed over, not just its list, so the activity unpacks the
            // data itself.
            presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        // Failure uses the same null-only check as success.
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, message);
        }
    }
}

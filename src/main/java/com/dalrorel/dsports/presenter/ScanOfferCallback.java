package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.ScanResultActivity;
import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

/**
 * Handles the reply to ScanResultPresenter.reportUsageEnd and openLight; success is passed on with code 3 to
 * keep it apart from the submit result (code 2).
 */
class ScanOfferCallback extends BaseCallback<ObjModeBean> {
    final ScanResultPresenter presenter;

    ScanOfferCallback(ScanResultPresenter scanResultPresenter) {
        this.presenter = scanResultPresenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean> response) {
        if (this.presenter.activity != null) {
            ScanResultActivity scanResultActivity = this.presenter.activity;
            scanResultActivity.loadDataOKWithCode(3, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (this.presenter.activity != null) {
            this.presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}

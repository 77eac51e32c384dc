/*
 * Reports the reply to ScanResultPresenter.submitScanResult to the scan screen, tagged with code 2
 * so the activity can tell it from ScanOfferCallback's code 3. Failures pass the code and message
 * on, and both paths are skipped once the activity is null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.ScanResultActivity;
import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

class ScanSiteSubmitCallback extends BaseCallback<ObjModeBean> {
    final ScanResultPresenter presenter;

    ScanSiteSubmitCallback(ScanResultPresenter scanResultPresenter) {
        this.presenter = scanResultPresenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean> response) {
        if (this.presenter.activity != null) {
            ScanResultActivity scanResultActivity = this.presenter.activity;
            scanResultActivity.loadDataOKWithCode(2, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (this.presenter.activity != null) {
            this.presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}

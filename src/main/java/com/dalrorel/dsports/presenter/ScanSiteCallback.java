/*
 * Shows the site data returned for a ScanResultPresenter request on its activity; on failure it
 * calls the activity's getDataFail rather than loadDataFailureWithCode, and it does nothing while
 * the activity is null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.ScanSiteBean;

import retrofit2.Response;

class ScanSiteCallback extends BaseCallback<ObjModeBean<ScanSiteBean>> {

    final ScanResultPresenter owner;

    ScanSiteCallback(final ScanResultPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<ScanSiteBean>> response) {

        if (owner.activity != null) {
            owner.activity.showData(response.body());
        }

    }

    @Override
    public void onFailure(int code, String message) {
        if (owner.activity != null) {
            owner.activity.getDataFail(code, message);
        }

    }
}

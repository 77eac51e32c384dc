/*
 * Passes the granter list from GrantAuthPresenter.grantAuth to the activity's showData, and sends
 * failures with their code and message to loadDataFailureWithCode; the single-granter request
 * reports through GranterInfoCallback instead.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SiteGranterBean;

import java.util.List;

class SiteGranterCallback extends BaseCallback<ObjModeBean<List<SiteGranterBean>>> {
    final GrantAuthPresenter presenter;

    SiteGranterCallback(GrantAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<List<SiteGranterBean>>> result) {
        // GrantAuthPresenter.detachView nulls the activity, so a list that arrives late is dropped
        // here.
        if (this.presenter.activity != null) {
            this.presenter.activity.showData(result.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if (this.presenter.activity != null) {
            this.presenter.activity.loadDataFailureWithCode(errorCode, errorMsg);
        }
    }
}

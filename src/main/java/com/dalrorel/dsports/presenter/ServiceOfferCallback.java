/*
 * Delivers a list of service offers from CallServicePresenter to the activity through
 * loadDataOKWithCode with code 1. This keeps it separate from the venue list that
 * VenueListCallback sends through showData. Failures go to loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.ServiceOffer;

import java.util.List;

class ServiceOfferCallback extends BaseCallback<ObjModeBean<List<ServiceOffer>>> {
    final CallServicePresenter presenter;

    ServiceOfferCallback(CallServicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<List<ServiceOffer>>> result) {
        // Nothing is delivered while the presenter's activity field is null.
        if (this.presenter.activity != null) {
            this.presenter.activity.loadDataOKWithCode(1, result.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if (this.presenter.activity != null) {
            this.presenter.activity.loadDataFailureWithCode(errorCode, errorMsg);
        }
    }
}

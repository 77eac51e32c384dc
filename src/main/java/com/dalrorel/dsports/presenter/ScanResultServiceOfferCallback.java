/*
 * Passes a list of service offers from a ScanResultPresenter request to its activity under result
 * code 1, or the failure code and message; both are skipped while the activity reference is null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.ServiceOffer;

import java.util.List;

import retrofit2.Response;

class ScanResultServiceOfferCallback extends BaseCallback<ObjModeBean<List<ServiceOffer>>> {

    final ScanResultPresenter owner;

    ScanResultServiceOfferCallback(final ScanResultPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<ServiceOffer>>> response) {
        if (owner.activity != null) {
            // The code is fixed at 1 here rather than supplied by the caller.
            owner.activity.loadDataOKWithCode(1, response.body());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (owner.activity != null) {

            owner.activity.loadDataFailureWithCode(code, message);
        }
    }
}

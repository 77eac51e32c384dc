/*
 * Delivers the venue list from CallServicePresenter to the activity's showData, while service
 * offers take the separate loadDataOKWithCode path through ServiceOfferCallback. Failures go to
 * loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.VenueSimpleItem;

import java.util.List;

class VenueListCallback extends BaseCallback<ObjModeBean<List<VenueSimpleItem>>> {
    final CallServicePresenter presenter;

    VenueListCallback(CallServicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<List<VenueSimpleItem>>> result) {
        // Skipped while the presenter's activity field is null, so nothing reaches a missing
        // screen.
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

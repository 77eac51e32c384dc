package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.VenueBean;

import retrofit2.Response;

/**
 * Delivers the venue detail result to the presenter's activity. Once detachView has nulled the
 * activity, both the result and any failure are dropped.
 */
class VenueDetailCallback extends BaseCallback<ObjModeBean<VenueBean>> {

    final VenueDetailPresenter presenter;

    VenueDetailCallback(VenueDetailPresenter venueDetailPresenter) {
        this.presenter = venueDetailPresenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<VenueBean>> response) {
        if (this.presenter.activity != null) {
            this.presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (this.presenter.activity != null) {
            this.presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}

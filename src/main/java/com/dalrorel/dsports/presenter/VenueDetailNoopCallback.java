package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.bean.ObjModeBean;

import http.ApiCall;
import http.ApiCallback;
import http.Response;

/**
 * Used by addShareCount. Both the response and any failure are discarded, so the screen never
 * hears the outcome.
 */
class VenueDetailNoopCallback implements ApiCallback<ObjModeBean> {

    final VenueDetailPresenter presenter;

    VenueDetailNoopCallback(VenueDetailPresenter venueDetailPresenter) {
        this.presenter = venueDetailPresenter;
    }

    // The result is ignored.
    @Override
    public void onResponse(ApiCall<ObjModeBean> call, Response<ObjModeBean> response) {
    }

    @Override
    public void onFailure(ApiCall<ObjModeBean> call, Throwable t) {
    }
}

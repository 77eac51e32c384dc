/*
 * Receives the reply to the venue addShareCount request and discards both the response and any
 * failure. The owner presenter is stored but never read.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.bean.ObjModeBean;

class VenueNoopCallback implements retrofit2.Callback<ObjModeBean> {
    VenueNoopCallback(VenueDetailInfoPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(retrofit2.Call<ObjModeBean> apiCall, retrofit2.Response<ObjModeBean> response) {
    }

    @Override
    public void onFailure(retrofit2.Call<ObjModeBean> apiCall, Throwable t) {
    }

    final VenueDetailInfoPresenter owner;
}

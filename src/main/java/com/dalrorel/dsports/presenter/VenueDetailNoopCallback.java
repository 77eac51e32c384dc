/*
 * Retrofit callback for the venue share-count request that discards the response and any failure.
 * Its presenter reference is kept only as a field.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VenueDetailNoopCallback implements Callback<ObjModeBean> {

    final VenueDetailPresenter presenter;

    VenueDetailNoopCallback(VenueDetailPresenter venueDetailPresenter) {
        this.presenter = venueDetailPresenter;
    }

    // The result is ignored.
    @Override
    public void onResponse(Call<ObjModeBean> call, Response<ObjModeBean> response) {
    }

    /**
     * A failed or cancelled share request is ignored as well, so nothing reaches the view.
     */
    @Override
    public void onFailure(Call<ObjModeBean> call, Throwable t) {
    }
}

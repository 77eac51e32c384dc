/*
 * Retrofit callback for the coach share-count request that ignores both the response and any
 * failure. The presenter reference is stored but never read.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CoachDetailNoopCallback implements Callback<ObjModeBean> {

    final CoachDetailPresenter presenter;

    CoachDetailNoopCallback(CoachDetailPresenter coachDetailPresenter) {
        this.presenter = coachDetailPresenter;
    }

    // The result is ignored.
    @Override
    public void onResponse(Call<ObjModeBean> call, Response<ObjModeBean> response) {
    }

    /**
     * Network errors are swallowed too, so a failed share count never reaches the view.
     */
    @Override
    public void onFailure(Call<ObjModeBean> call, Throwable t) {
    }
}

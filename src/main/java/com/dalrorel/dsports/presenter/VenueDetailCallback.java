/*
 * One callback class serves two owners, chosen by which constructor is used. Exactly one of
 * presenter and owner is set, and each handler tests both. The same class therefore feeds either
 * VenueDetailPresenter's activity or VenueDetailInfoPresenter's detailView.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.VenueBean;

import retrofit2.Response;

/**
 * Delivers the venue detail result to the view of whichever presenter made it. Once detachView has
 * nulled that view, both the result and any failure are dropped.
 */
class VenueDetailCallback extends BaseCallback<ObjModeBean<VenueBean>> {

    /**
     * Null when the callback was built for a VenueDetailInfoPresenter.
     */
    final VenueDetailPresenter presenter;
    /**
     * Null when the callback was built for a VenueDetailPresenter.
     */
    final VenueDetailInfoPresenter owner;

    VenueDetailCallback(VenueDetailPresenter venueDetailPresenter) {
        this.presenter = venueDetailPresenter;
        this.owner = null;
    }

    VenueDetailCallback(VenueDetailInfoPresenter owner) {
        this.presenter = null;
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<VenueBean>> response) {
        // The two branches are tested independently, and since one reference is always null, at
        // most one view is updated.
        if (this.presenter != null && this.presenter.activity != null) {
            this.presenter.activity.showData(response.body());
        }
        if (owner != null && owner.detailView != null) {
            owner.detailView.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Failures follow the same routing as successes and keep the server's code and message.
        if (this.presenter != null && this.presenter.activity != null) {
            this.presenter.activity.loadDataFailureWithCode(code, msg);
        }
        if (owner != null && owner.detailView != null) {
            owner.detailView.loadDataFailureWithCode(code, msg);
        }
    }
}

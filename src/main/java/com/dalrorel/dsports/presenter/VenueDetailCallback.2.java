package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.VenueBean;

/**
 * Passes venue detail results to the owner's view. After detachView clears detailView, they are
 * dropped.
 */
class VenueDetailCallback extends BaseCallback<ObjModeBean<VenueBean>> {
    VenueDetailCallback(VenueDetailPresenter2 owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<VenueBean>> response) {
        if (owner.detailView != null) {
            owner.detailView.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (owner.detailView != null) {
            owner.detailView.loadDataFailureWithCode(code, msg);
        }
    }

    final VenueDetailPresenter2 owner;
}

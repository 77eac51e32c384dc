/*
 * Passes one venue's details from VenueRequester's loadSiteDetails call to the presenter's
 * onDataReceived and errors to showFailure, but only while owner.view is non-null at reply time.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.VenueBean;

import retrofit2.Response;

class VenueDetailCallback extends BaseCallback<ObjModeBean<VenueBean>> {
    final VenueRequester owner;

    VenueDetailCallback(VenueRequester requester) {
        owner = requester;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<VenueBean>> response) {
        if (owner.view!= null) {
            owner.view.onDataReceived(response.body());
        }
    }

    @Override
    public void onFailure(int code, String error) {
        if (owner.view != null) {
            owner.view.showFailure(code, error);
        }
    }
}

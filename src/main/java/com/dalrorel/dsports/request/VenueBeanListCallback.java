/*
 * Passes the venue list from VenueSearchRequester's listSites call to the presenter's
 * onDataReceived and errors to showFailure. owner.view is looked up as each reply arrives, and a
 * null view suppresses delivery.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.VenueBean;

import java.util.List;

import retrofit2.Response;

class VenueBeanListCallback extends BaseCallback<ObjModeBean<List<VenueBean>>> {
    final VenueSearchRequester owner;

    VenueBeanListCallback(VenueSearchRequester requester) {
        owner = requester;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<VenueBean>>> response) {
        if (owner.view != null) {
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

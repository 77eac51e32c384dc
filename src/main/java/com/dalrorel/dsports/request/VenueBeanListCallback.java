package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.VenueBean;

import java.util.List;

import j.u;

/**
 * Venue lists go to onDataReceived and errors go to showFailure, but only while the list presenter
 * is set.
 */
class VenueBeanListCallback extends BaseCallback<ObjModeBean<List<VenueBean>>> {
    final VenueSearchRequester owner;

    VenueBeanListCallback(VenueSearchRequester requester) {
        owner = requester;
    }

    @Override
    public void onSuccess(u<ObjModeBean<List<VenueBean>>> response) {
        if (owner.view != null) {
            owner.view.onDataReceived(response.a());
        }
    }

    @Override
    public void onError(int code, String error) {
        if (owner.view != null) {
            owner.view.showFailure(code, error);
        }
    }
}

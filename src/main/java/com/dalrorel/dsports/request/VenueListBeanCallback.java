/*
 * Carries the venue list from BookingRequester.loadBookings to the shopping presenter's showResult
 * and errors to its onFailure. Both are delivered only if owner.view is non-null when the reply
 * arrives.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.VenueListBean;

import java.util.List;

import retrofit2.Response;

class VenueListBeanCallback extends BaseCallback<ObjModeBean<List<VenueListBean>>> {
    final BookingRequester owner;

    VenueListBeanCallback(BookingRequester requester) {
        owner = requester;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<VenueListBean>>> response) {
        if (owner.view != null) {
            owner.view.showResult(response.body());
        }
    }

    @Override
    public void onFailure(int code, String error) {
        if (owner.view != null) {
            owner.view.onFailure(code, error);
        }
    }
}

/*
 * Reports the outcome of BookingRequester.submitBooking: a successful body with untyped data goes
 * to onRequestSuccess and errors go to showErrorToast. Both are skipped when owner.view is null at
 * reply time.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class VoidCallback extends BaseCallback<ObjModeBean<Object>> {
    final BookingRequester owner;

    VoidCallback(BookingRequester requester) {
        owner = requester;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<Object>> response) {
        if (owner.view != null) {
            owner.view.onRequestSuccess(response.body());
        }
    }

    @Override
    public void onFailure(int code, String error) {
        if (owner.view != null) {
            owner.view.showErrorToast(code, error);
        }
    }
}

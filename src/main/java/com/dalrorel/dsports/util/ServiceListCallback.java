package com.dalrorel.dsports.util;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.ServiceOffer;

import java.util.List;

import retrofit2.Response;

/**
 * Keeps the offered services for the help window; a failure leaves the previous list.
 */
class ServiceListCallback extends BaseCallback<ObjModeBean<List<ServiceOffer>>> {
    final TranSlucentActivity activity;

    ServiceListCallback(TranSlucentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<ServiceOffer>>> response) {
        activity.services = response.body().getData();
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}

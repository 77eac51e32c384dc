/*
 * Reads owner.activity each time a reply lands rather than keeping its own reference, so the
 * presenter's detachView alone decides whether the venue list reaches a screen.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SimpleVenueBean;

import java.util.List;

/**
 * Delivers the venue list with code 1. Both outcomes are dropped after detach.
 */
class SimpleVenueCallback extends BaseCallback<ObjModeBean<List<SimpleVenueBean>>> {
    final SiteBalancePresenter owner;

    SimpleVenueCallback(SiteBalancePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<List<SimpleVenueBean>>> response) {
        if (owner.activity != null) {
            owner.activity.loadDataOKWithCode(1, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (owner.activity != null) {
            // The error code and message pass through unchanged; only success uses the fixed code
            // 1.
            owner.activity.loadDataFailureWithCode(code, msg);
        }
    }
}

/*
 * Loads coupon pack details for a MarUserCouponActivity through ApiService.loadCouponPackDetails
 * and reports back through CouponDetailCallback and the package-visible activity field.
 * cancelRequests cancels and clears each stored call that is set. detachView clears the activity
 * first and then calls cancelRequests, so a response still in flight is dropped by the callback's
 * null check.
 */
package com.dalrorel.dsports.user.wallet;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.CouponListBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.presenter.BasePresenter;
import com.dalrorel.dsports.user.MarUserCouponActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

import retrofit2.Call;

public class CouponPresenter implements BasePresenter<ObjDataView> {
    MarUserCouponActivity activity;
    private Call<ObjModeBean<CouponListBean>> couponCall;
    private Call<ObjModeBean> exchangeCall;


    public CouponPresenter(ObjDataView objDataView) {
        attachView(objDataView);
    }

    public void cancelRequests() {
        if (couponCall != null) {
            couponCall.cancel();
            // Clearing each field after cancelling lets cancelRequests run more than once without
            // effect.
            couponCall = null;
        }
        if (exchangeCall != null) {
            exchangeCall.cancel();
            exchangeCall = null;
        }
    }

    @Override
    public void attachView(ObjDataView objDataView) {
        // The cast throws ClassCastException for any view other than MarUserCouponActivity. The
        // constructor calls this method.
        this.activity = (MarUserCouponActivity)objDataView;
    }

    @Override
    public void detachView() {
        this.activity = null;
        cancelRequests();
    }

    /**
     * The caller supplies the whole parameter map, which is wrapped with the context and key
     * string.
     */
    public void loadCoupon(Context context, Map<String, String> params) {
        Request<Map<String, String>> listRequest = new Request<>(context, "YOUR_APP_KEY", params);
        couponCall = ApiClient.create(ApiService.class).loadCouponPackDetails(listRequest);
        couponCall.enqueue(new CouponDetailCallback(this));
    }
}

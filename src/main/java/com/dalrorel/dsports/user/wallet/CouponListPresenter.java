/*
 * Loads coupon data for the coupon list screen. Each request wraps the caller's body map and the
 * fixed key string in a Request and enqueues one of two API calls. CouponCallback sends list
 * replies to showData, and CouponQrCallback sends QR replies to loadDataOKWithCode with code 1.
 * Both calls are kept in fields so cancelRequests can stop them. detachView clears the view first,
 * so any callback still running finds it null and does nothing.
 */
package com.dalrorel.dsports.user.wallet;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.CouponListBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.QrCouponListBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.presenter.BasePresenter;
import com.dalrorel.dsports.user.CouponListActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

import retrofit2.Call;

/**
 * Description 座位券列表逻辑
 *
 */
public class CouponListPresenter implements BasePresenter<ObjDataView> {
    /**
     * Read directly by the callbacks in this package; null after detachView.
     */
    CouponListActivity view;
    private Call<ObjModeBean<CouponListBean>> couponCall;
    private Call<ObjModeBean<QrCouponListBean>> qrCouponCall;

    public CouponListPresenter(ObjDataView v) {
        attachView(v);
    }

    /**
     * 请求座位券数据
     *
     * @param context
     * @param bodyParams
     */
    public void requestCoupons(Context context, Map<String, String> bodyParams) {
        // Reassigning couponCall replaces the handle of any earlier pending call, so only the
        // latest one can be cancelled later.
        Request<Map<String, String>> req = new Request<>(context, "EF99DEB6B708EEEC8580812823F54B1F", bodyParams);
        couponCall = ApiClient.getInstance(ApiService.class).loadCouponPackDetails(req);
        couponCall.enqueue(new CouponCallback(this));
    }

    @Override
    public void attachView(ObjDataView v) {
        // The cast requires a CouponListActivity; any other ObjDataView throws ClassCastException
        // here, including when the constructor calls this.
        this.view = (CouponListActivity) v;
    }

    @Override
    public void detachView() {
        this.view = null;
        // Both calls are set back to null after cancelling, so a second cancelRequests call does
        // nothing.
        cancelRequests();
    }

    public void cancelRequests() {
        if (couponCall != null) {
            couponCall.cancel();
            couponCall = null;
        }
        if (qrCouponCall != null) {
            qrCouponCall.cancel();
            qrCouponCall = null;
        }
    }

    /**
     * 获取座位券二维码数据
     *
     * @param context
     * @param bodyParams
     */
    public void requestQrCoupons(Context context, Map<String, String> bodyParams) {
        Request<Map<String, String>> req = new Request<>(context, "EF99DEB6B708EEEC8580812823F54B1F", bodyParams);
        qrCouponCall = ApiClient.getInstance(ApiService.class).receiveCouponPack(req);
        qrCouponCall.enqueue(new CouponQrCallback(this));
    }
}

/*
 * Drives a MarUserCouListActivity with two requests: listing coupon packs and receiving one
 * coupon. Each stored call returns through its own callback, which reads the package-visible
 * activity field. cancelRequests cancels and clears both calls. detachView nulls the activity
 * first, so any response already on its way is dropped by the callbacks' null check.
 */
package com.dalrorel.dsports.user.wallet;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.CouponListBean;
import com.dalrorel.dsports.bean.GotCoupon;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.presenter.BasePresenter;
import com.dalrorel.dsports.user.MarUserCouListActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class MarUserCouponListPresenter implements BasePresenter<ObjDataView> {
    MarUserCouListActivity activity;
    private Call<ObjModeBean<List<CouponListBean>>> couponListCall;
    private Call<ObjModeBean<GotCoupon>> gotCouponCall;

    public MarUserCouponListPresenter(ObjDataView objDataView) {
        attachView(objDataView);
    }

    /**
     * The list result comes back through CouponListCallback to the activity's showData.
     */
    public void loadCoupons(Context context, Map<String, String> params) {
        Request<Map<String, String>> listRequest = new Request<>(context, "YOUR_APP_KEY", params);
        couponListCall = ApiClient.create(ApiService.class).listMarUserCouponPacks(listRequest);
        couponListCall.enqueue(new CouponListCallback(this));
    }

    @Override
    public void attachView(ObjDataView objDataView) {
        // The cast throws ClassCastException unless the view is a MarUserCouListActivity.
        this.activity = (MarUserCouListActivity)objDataView;
    }

    @Override
    public void detachView() {
        this.activity = null;
        cancelRequests();
    }

    public void cancelRequests() {
        if (couponListCall != null) {
            couponListCall.cancel();
            // Each field is cleared after cancelling, so a second cancelRequests call does
            // nothing.
            couponListCall = null;
        }
        if (gotCouponCall != null) {
            gotCouponCall.cancel();
            gotCouponCall = null;
        }
    }

    /**
     * The result goes through GotCouponCallback, which reports success as loadDataOKWithCode(1,
     * body) so the activity can tell it apart from the list.
     */
    public void receiveCoupon(Context context, Map<String, String> params) {
        Request<Map<String, String>> listRequest = new Request<>(context, "YOUR_APP_KEY", params);
        gotCouponCall = ApiClient.create(ApiService.class).receiveCoupon(listRequest);
        gotCouponCall.enqueue(new GotCouponCallback(this));
    }
}

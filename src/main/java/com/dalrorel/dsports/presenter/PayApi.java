/*
 * Network presenter for the PayBySelf payment screen, with one method per request: create an
 * order, fetch the order signature, sync an order, load the balance-pay result and change a site
 * balance. Each request goes through ApiService with its own callback. The newest call of each
 * kind sits in its own field, so detachView can cancel all five and release the activity.
 * createOrder, loadBalancePay and changeSiteBalance use the attached activity as context, while
 * syncOrder and loadOrderSign take a Context from the caller.
 */
package com.dalrorel.dsports.presenter;

import android.content.Context;

import com.dalrorel.dsports.PayBySelf;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.BalanceBeanPay;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SignBean;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

import retrofit2.Call;

public class PayApi implements BasePresenter<ObjDataView> {

    /**
     * Package-visible for callbacks such as SiteBalanceCallback, which check it for null before
     * delivering.
     */
    PayBySelf activity;
    private Call<ObjModeBean<OrderBean>> orderCall;
    private Call<ObjModeBean<String>> syncCall;
    private Call<ObjModeBean<SignBean>> signCall;
    private Call<ObjModeBean<BalanceBeanPay>> balanceCall;
    private Call<ObjModeBean<String>> siteBalanceCall;

    public PayApi(ObjDataView view) {
        attachView(view);
    }

    public void createOrder(Map<String, String> param) {
        Request<Map<String, String>> mapRequest = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", param);
        ApiService apiService = ApiClient.create(ApiService.class);
        // The reply goes to PayBySelfOrderCallback; a second createOrder replaces the stored call.
        orderCall = apiService.createAppointmentOrder(mapRequest);
        orderCall.enqueue(new PayBySelfOrderCallback(this));
    }

    public void loadBalancePay(Map<String, String> param) {
        Request<Map<String, String>> mapRequest = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", param);
        ApiService apiService = ApiClient.create(ApiService.class);
        balanceCall = apiService.loadBalancePay(mapRequest);
        balanceCall.enqueue(new BalancePayCallback(this));
    }

    @Override
    public void attachView(ObjDataView view) {
        // The view must be a PayBySelf, or the cast throws ClassCastException.
        this.activity = (PayBySelf) view;
    }

    @Override
    public void detachView() {
        // Each call is cancelled and cleared on its own. A null field means none was started or it
        // was already cleared, so repeated detachView calls do nothing extra.
        if (null != orderCall) {
            orderCall.cancel();
            orderCall = null;
        }

        if (null != signCall) {
            signCall.cancel();
            signCall = null;
        }

        if (null != syncCall) {
            syncCall.cancel();
            syncCall = null;
        }
        if (null != balanceCall) {
            balanceCall.cancel();
            balanceCall = null;
        }
        if (null != siteBalanceCall) {
            siteBalanceCall.cancel();
            siteBalanceCall = null;
        }
        // The activity is cleared last, after every pending call has been cancelled.
        this.activity = null;
    }

    /**
     * Takes its own Context, so building the request does not depend on an attached activity. The
     * reply goes to SiteStringCallback.
     */
    public void syncOrder(Context context, Map<String, String> param) {
        Request<Map<String, String>> mapRequest = new Request<>(context, "EF99DEB6B708EEEC8580812823F54B1F", param);
        ApiService apiService = ApiClient.create(ApiService.class);
        syncCall = apiService.syncOrderCallback(mapRequest);
        syncCall.enqueue(new SiteStringCallback(this));
    }

    public void loadOrderSign(Context context, Map<String, String> param) {
        Request<Map<String, String>> mapRequest = new Request<>(context, "EF99DEB6B708EEEC8580812823F54B1F", param);
        ApiService apiService = ApiClient.create(ApiService.class);
        signCall = apiService.loadOrderSign(mapRequest);
        // Like syncOrder, the caller supplies the context; the reply goes to
        // PayBySelfSignCallback.
        signCall.enqueue(new PayBySelfSignCallback(this));
    }

    public void changeSiteBalance(Map<String, String> param) {
        // Writes version 8.0 into the caller's own map, so the map must be mutable and the caller
        // sees the added entry.
        param.put("version", "8.0");
        Request<Map<String, String>> mapRequest = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", param);
        ApiService apiService = ApiClient.create(ApiService.class);
        siteBalanceCall = apiService.changeSiteBalance(mapRequest);
        // On success SiteBalanceCallback reports to the activity under code 2.
        siteBalanceCall.enqueue(new SiteBalanceCallback(this));
    }
}

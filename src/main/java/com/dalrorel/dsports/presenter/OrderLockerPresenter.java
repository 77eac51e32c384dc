/*
 * Drives two requests for an OrderCoachVenueLockerActivity. One fetches order details for an order
 * and a user; the other carries only an order id. Each pending Retrofit call has its own field,
 * detachView cancels both, and the callbacks check the activity field before delivering.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.OrderCoachVenueLockerActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderDetailBean;
import com.dalrorel.dsports.bean.OrderLokcerRequest;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.HashMap;
import java.util.Map;

public class OrderLockerPresenter implements BasePresenter<ObjDataView> {
    OrderCoachVenueLockerActivity activity;
    private retrofit2.Call<ObjModeBean<OrderDetailBean>> lockCall;
    private retrofit2.Call<ObjModeBean> orderCall;

    public OrderLockerPresenter(ObjDataView view) {
        attachView(view);
    }

    /**
     * Fetches details through loadOrderDetails, the same endpoint GameMatchPresenter uses, but
     * answers through LockerOrderDetailCallback.
     */
    public void lockOrder(String orderId, String accountId) {
        OrderLokcerRequest contentData = new OrderLokcerRequest();
        contentData.setOrderId(orderId);
        contentData.setUserid(accountId);
        Request request = new Request(this.activity, "YOUR_API_KEY", contentData);
        this.lockCall = ApiClient.create(ApiService.class).loadOrderDetails(request);
        this.lockCall.enqueue(new LockerOrderDetailCallback(this));
    }

    /**
     * Posts orderId through applyCancelOrder, and OrderInfoCallback reports success with code 1. A
     * repeat call overwrites orderCall, so only the latest is cancelled on detach.
     */
    public void loadOrderInfo(String orderId) {
        Map<String, Object> params = new HashMap();
        params.put("orderId", orderId);
        Request request = new Request(this.activity, "YOUR_API_KEY", params);
        this.orderCall = ApiClient.create(ApiService.class).applyCancelOrder(request);
        this.orderCall.enqueue(new OrderInfoCallback(this));
    }

    @Override
    public void attachView(ObjDataView view) {
        // The view must be an OrderCoachVenueLockerActivity, or the cast throws
        // ClassCastException.
        this.activity = (OrderCoachVenueLockerActivity) view;
    }

    @Override
    public void detachView() {
        this.activity = null;
        if (this.lockCall != null) {
            this.lockCall.cancel();
            this.lockCall = null;
        }
        if (this.orderCall != null) {
            this.orderCall.cancel();
            this.orderCall = null;
        }
    }
}

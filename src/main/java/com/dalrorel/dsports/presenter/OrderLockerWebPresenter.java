/*
 * Loads one order's details for the locker screen that is opened from the web. loadOrderDetail
 * fills an order request with the order and user ids and enqueues it, and
 * WebLockerOrderDetailCallback passes the reply to the activity. detachView clears the activity
 * and cancels the pending call, so a late reply reaches nothing.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.OrderLockerFromWebActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderDetailBean;
import com.dalrorel.dsports.bean.OrderLokcerRequest;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import retrofit2.Call;

public class OrderLockerWebPresenter implements BasePresenter<ObjDataView>{
    /**
     * Only the latest request is kept; a second call to loadOrderDetail replaces the reference.
     */
    private Call<ObjModeBean<OrderDetailBean>> orderCall;
    OrderLockerFromWebActivity activity;

    public OrderLockerWebPresenter(ObjDataView view) {
        attachView(view);
    }

    public void loadOrderDetail(String orderId,String userId){
        OrderLokcerRequest orderLokcerRequest = new OrderLokcerRequest();
        orderLokcerRequest.setOrderId(orderId);
        orderLokcerRequest.setUserid(userId);
        Request<OrderLokcerRequest> request = new Request<>(activity, "YOUR_APP_KEY", orderLokcerRequest);
        ApiService apiService = ApiClient.create(ApiService.class);
        orderCall = apiService.loadOrderDetails(request);
        orderCall.enqueue(new WebLockerOrderDetailCallback(this));
    }

    @Override
    public void attachView(ObjDataView view) {
        // Throws ClassCastException for any view that is not an OrderLockerFromWebActivity.
        activity = (OrderLockerFromWebActivity) view;
    }

    @Override
    public void detachView() {
        activity = null;
        if(orderCall != null){
            orderCall.cancel();
            orderCall = null;
        }
    }


}

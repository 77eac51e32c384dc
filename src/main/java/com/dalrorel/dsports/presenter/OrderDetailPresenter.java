/*
 * Loads one order's details for OrderCardActivity: the order id is wrapped in an
 * OrderLokcerRequest, sent asynchronously, and answered by OrderDetailCardCallback, which reads
 * the package-visible activity field. Only the most recent call is held.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.OrderCardActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderDetailBean;
import com.dalrorel.dsports.bean.OrderLokcerRequest;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

import retrofit2.Call;

public class OrderDetailPresenter implements BasePresenter<ObjDataView> {

    private  Call<ObjModeBean<OrderDetailBean>> call;

    OrderCardActivity activity;

    public OrderDetailPresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        activity = (OrderCardActivity) view;
    }

    @Override
    public void detachView() {
        // Clearing the activity makes OrderDetailCardCallback drop any response still on its way. The
        // pending call is cancelled as well.
        activity = null;
        if(call != null){
            call.cancel();
            call = null;
        }

    }

    public void loadOrderDetail(String orderId) {
        OrderLokcerRequest param = new OrderLokcerRequest();
        param.setOrderId(orderId);

        // The activity serves as the request context, so this must run while the view is attached.
        Request<OrderLokcerRequest> request = new Request<>(activity, "YOUR_APP_KEY", param);

        // Overwrites any earlier call reference; from then on only this one can be cancelled.
        call = ApiClient.create(ApiService.class).loadOrderDetails(request);
        call.enqueue(new OrderDetailCardCallback(this));

    }

}

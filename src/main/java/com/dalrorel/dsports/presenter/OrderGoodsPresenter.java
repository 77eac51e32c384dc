/*
 * Loads one order's details for OrderGoodsActivity. loadOrderDetail puts the order id into an
 * OrderLokcerRequest, wraps it using the activity as context, and enqueues it with an
 * OrderDetailGoodsCallback. detachView clears the activity and cancels the pending call.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.OrderGoodsActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderDetailBean;
import com.dalrorel.dsports.bean.OrderLokcerRequest;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

public class OrderGoodsPresenter implements BasePresenter<ObjDataView> {

    OrderGoodsActivity activity;
    /**
     * Holds only the latest call, so after two loadOrderDetail calls detachView can cancel only
     * the second.
     */
    private retrofit2.Call<ObjModeBean<OrderDetailBean>> request;

    public OrderGoodsPresenter(ObjDataView view) {
        attachView(view);
    }

    public void loadOrderDetail(String orderId) {
        OrderLokcerRequest bean = new OrderLokcerRequest();
        bean.setOrderId(orderId);
        // The activity serves as the Context, so calling this after detachView passes a null
        // context.
        Request<OrderLokcerRequest> request = new Request<>(activity, "EF99DEB6B708EEEC8580812823F54B1F",bean);
        this.request = ApiClient.create(ApiService.class).loadOrderDetails(request);
        this.request.enqueue(new OrderDetailGoodsCallback(this));
    }


    @Override
    public void attachView(ObjDataView view) {
        this.activity = (OrderGoodsActivity) view;
    }

    @Override
    public void detachView() {
        this.activity = null;
        if (request != null) {
            request.cancel();
            request = null;
        }
    }
}

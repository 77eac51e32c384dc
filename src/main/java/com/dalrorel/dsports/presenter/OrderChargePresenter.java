/*
 * Loads one order's details for an OrderChargeActivity. loadOrderDetail wraps the order id in an
 * OrderLokcerRequest, sends it with a fixed string through loadOrderDetails and hands the reply to
 * OrderDetailChargeCallback. The Call is kept so detachView can cancel it.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.OrderChargeActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderDetailBean;
import com.dalrorel.dsports.bean.OrderLokcerRequest;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

public class OrderChargePresenter implements BasePresenter<ObjDataView> {
    /**
     * Package-private so OrderDetailChargeCallback can check it; it is null after detachView.
     */
    OrderChargeActivity activity;
    private retrofit2.Call<ObjModeBean<OrderDetailBean>> orderCall;

    public OrderChargePresenter(ObjDataView objDataView) {
        attachView(objDataView);
    }

    public void loadOrderDetail(String orderId) {
        OrderLokcerRequest orderLokcerRequest = new OrderLokcerRequest();
        orderLokcerRequest.setOrderId(orderId);
        Request request = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", orderLokcerRequest);
        // Repeated loads replace orderCall, so only the latest can be cancelled.
        this.orderCall = ApiClient.create(ApiService.class).loadOrderDetails(request);
        this.orderCall.enqueue(new OrderDetailChargeCallback(this));
    }

    @Override
    public void attachView(ObjDataView objDataView) {
        // The cast throws ClassCastException for any other view type.
        this.activity = (OrderChargeActivity) objDataView;
    }

    @Override
    public void detachView() {
        // Cleared before cancelling so OrderDetailChargeCallback drops any reply that still arrives.
        this.activity = null;
        if (this.orderCall != null) {
            this.orderCall.cancel();
            this.orderCall = null;
        }
    }
}

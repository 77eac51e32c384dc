/*
 * Loads one order's details for an OrderCourseActivity through the same loadOrderDetails endpoint
 * as OrderChargePresenter, and hands the reply to OrderDetailCourseCallback. The Call is kept so
 * detachView can cancel it.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.OrderCourseActivity;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderDetailBean;
import com.dalrorel.dsports.bean.OrderLokcerRequest;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.view.ObjDataView;

public class OrderCoursePresenter implements BasePresenter<ObjDataView> {
    /**
     * OrderDetailCourseCallback reads this field and drops replies once it is null.
     */
    OrderCourseActivity activity;
    private retrofit2.Call<ObjModeBean<OrderDetailBean>> orderCall;

    public OrderCoursePresenter(ObjDataView objDataView) {
        attachView(objDataView);
    }

    public void loadOrderDetail(String orderId) {
        OrderLokcerRequest orderLokcerRequest = new OrderLokcerRequest();
        orderLokcerRequest.setOrderId(orderId);
        Request request = new Request<>(this.activity, "EF99DEB6B708EEEC8580812823F54B1F", orderLokcerRequest);
        this.orderCall = ApiClient.create(ApiService.class).loadOrderDetails(request);
        this.orderCall.enqueue(new OrderDetailCourseCallback(this));
    }

    @Override
    public void attachView(ObjDataView objDataView) {
        // The cast throws ClassCastException for any other view type.
        this.activity = (OrderCourseActivity) objDataView;
    }

    @Override
    public void detachView() {
        // Cleared before cancelling, so a reply that arrives during cancellation finds no
        // activity.
        this.activity = null;
        if (this.orderCall != null) {
            this.orderCall.cancel();
            this.orderCall = null;
        }
    }
}

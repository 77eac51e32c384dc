/*
 * Routes the appointment-order reply from OrderRequester.loadOrders to the presenter's showData
 * and errors to showFailure. Delivery is skipped whenever owner.view is null at reply time.
 */
package com.dalrorel.dsports.request;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;

import retrofit2.Response;

class OrderDetailCallback extends BaseCallback<ObjModeBean<OrderBean>> {
    final OrderRequester owner;

    OrderDetailCallback(OrderRequester requester) {
        owner = requester;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<OrderBean>> response) {
        if (owner.view != null) {
            owner.view.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String error) {
        if (owner.view != null) {
            owner.view.showFailure(code, error);
        }
    }
}

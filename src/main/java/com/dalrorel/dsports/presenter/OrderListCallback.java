/*
 * Delivers the order list requested by OrderPresenter.loadOrders to the fragment. It behaves like
 * OrderItemCallback but is paired with the map-based request.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderItemBean;

import java.util.List;

import retrofit2.Response;

class OrderListCallback extends BaseCallback<ObjModeBean<List<OrderItemBean>>> {
    final OrderPresenter presenter;

    OrderListCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(Response<ObjModeBean<List<OrderItemBean>>> response) {
        // fragment is null once OrderPresenter.detachView has run, and the reply is then
        // discarded.
        if (presenter.fragment != null) {
            presenter.fragment.showData(response.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if (presenter.fragment != null) {
            presenter.fragment.loadDataFailureWithCode(errorCode, errorMsg);
        }
    }
}

/*
 * Delivers the order list requested by OrderPresenter.loadOrdersByStatus to the fragment's
 * showData, or passes the error to loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderItemBean;

import java.util.List;

import retrofit2.Response;

class OrderItemCallback extends BaseCallback<ObjModeBean<List<OrderItemBean>>> {
    final OrderPresenter presenter;

    OrderItemCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(Response<ObjModeBean<List<OrderItemBean>>> response) {
        // OrderPresenter.detachView clears fragment before it cancels the call, so a reply handled
        // after that is dropped here.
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

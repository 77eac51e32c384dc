/*
 * Passes the reply of DateTicketsPresenter.loadOrders to the presenter's view: success under the
 * fixed code 0, failure under the reported error code.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;

import retrofit2.Response;

class DateTicketsBuyCallback extends BaseCallback<ObjModeBean<OrderBean>>{
    final DateTicketsPresenter presenter;

    DateTicketsBuyCallback(DateTicketsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<OrderBean>> response) {
        // Only a null check guards delivery, with no finishing check; once detachView has set view
        // to null, the reply is dropped.
        if (presenter.view != null) {
            presenter.view.loadDataOKWithCode(0, response.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if (presenter.view != null) {
            presenter.view.loadDataFailureWithCode(errorCode, errorMsg);
        }
    }
}

/*
 * Handles the ticket order listing result for TicketsOrderPresenter. On success the response body,
 * a list wrapped in ObjModeBean, goes to the activity's showData. On failure the code and message
 * go to loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.TicketOrderItemBean;

import java.util.List;

class TicketOrderListCallback extends BaseCallback<ObjModeBean<List<TicketOrderItemBean>>> {
    /**
     * The activity is read through the presenter when the response arrives rather than captured at
     * creation, so a detachView after enqueue suppresses delivery.
     */
    final TicketsOrderPresenter presenter;

    TicketOrderListCallback(TicketsOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<List<TicketOrderItemBean>>> response) {
        if (presenter.activity != null) {
            presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}

/*
 * Hands the ticket list from TicketsHistoryPresenter.loadTickets to the activity's showData, or
 * passes the error code and message to loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.TicketItemBean;

import java.util.List;

import retrofit2.Response;

class TicketItemCallback extends BaseCallback<ObjModeBean<List<TicketItemBean>>>{
    final TicketsHistoryPresenter presenter;

    TicketItemCallback(TicketsHistoryPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(Response<ObjModeBean<List<TicketItemBean>>> response) {

        // activity is null once TicketsHistoryPresenter.detachView has run, and the reply is then
        // dropped; there is no finishing check.
        if (presenter.activity != null) {
            presenter.activity.showData(response.body());
        }
    }
    @Override
    public void onFailure(int errorCode, String errorMsg) {

        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(errorCode, errorMsg);
        }
    }
}

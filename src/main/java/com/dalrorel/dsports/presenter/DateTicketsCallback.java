/*
 * Delivers the ticket list from DateTicketsPresenter.loadDateTickets to the view's showData, or on
 * failure passes the error code and message to loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.DateTicketsBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

class DateTicketsCallback extends BaseCallback<ObjModeBean<List<DateTicketsBean>>> {
    final DateTicketsPresenter presenter;

    DateTicketsCallback(DateTicketsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<DateTicketsBean>>> response) {
        // view is read when the reply arrives, so a reply that comes after detachView is dropped
        // rather than shown.
        if (presenter.view != null) {
            presenter.view.showData(response.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if (presenter.view != null) {
            presenter.view.loadDataFailureWithCode(errorCode, errorMsg);
        }
    }
}

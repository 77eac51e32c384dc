/*
 * Routes the ticket-booking reply: a successful body goes to the activity's showData, and a
 * failure goes to loadDataFailureWithCode with the server's code and message.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;

/**
 * Passes TicketBookPresenter.bookTicket results to TicketBookActivity; once detachView nulls
 * activity, late replies are ignored.
 */
class BookTicketCallback extends BaseCallback<ObjModeBean<OrderBean>> {
    final TicketBookPresenter presenter;

    BookTicketCallback(TicketBookPresenter ticketBookPresenter) {
        this.presenter = ticketBookPresenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<OrderBean>> response) {
        // The presenter's activity field is read on each reply rather than captured at
        // construction, so a later change to it is seen here.
        if (this.presenter.activity != null) {
            this.presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (this.presenter.activity != null) {
            this.presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }
}

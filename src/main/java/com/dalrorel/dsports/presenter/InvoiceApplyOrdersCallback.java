/*
 * Passes the result of a TicketsApplyPresenter order-list request to that presenter's activity, or
 * the error code and message on failure; both are skipped once the activity is null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.TicketOrderItemBean;

import java.util.List;

class InvoiceApplyOrdersCallback extends BaseCallback<ObjModeBean<List<TicketOrderItemBean>>> {
    final TicketsApplyPresenter parent;
    final int type;

    InvoiceApplyOrdersCallback(TicketsApplyPresenter ticketsApplyPresenter, int type) {
        this.parent = ticketsApplyPresenter;
        this.type = type;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<List<TicketOrderItemBean>>> response) {
        if (this.parent.activity != null) {
            // type, fixed at construction, is passed back as the code so the activity can tell
            // which list arrived.
            this.parent.activity.loadDataOKWithCode(this.type, response.body());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (this.parent.activity != null) {
            this.parent.activity.loadDataFailureWithCode(code, msg);
        }
    }
}

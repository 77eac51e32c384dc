/*
 * Hands TicketPayPresenter's ticket order response body to the activity's showData, and sends
 * failures with their code and message to loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.TicketOrderItemBean;

class TicketOrderCallback extends BaseCallback<ObjModeBean<TicketOrderItemBean>> {
    final TicketPayPresenter presenter;

    TicketOrderCallback(TicketPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<TicketOrderItemBean>> result) {
        // Guards against a missing activity, so a response that arrives with no screen attached is
        // dropped.
        if (this.presenter.activity != null) {
            this.presenter.activity.showData(result.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if (this.presenter.activity != null) {
            this.presenter.activity.loadDataFailureWithCode(errorCode, errorMsg);
        }
    }
}

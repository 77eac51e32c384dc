/*
 * Hands the detail reply from TicketDetailPresenter.loadTicketDetail to the activity's showData,
 * or passes the failure to loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.TicketDetailBean;

import retrofit2.Response;

class TicketDetailCallback extends BaseCallback<ObjModeBean<TicketDetailBean>>{
    final TicketDetailPresenter presenter;

    TicketDetailCallback(TicketDetailPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(Response<ObjModeBean<TicketDetailBean>> response) {

        // TicketDetailPresenter.detachView cancels the call and then clears activity, so a late
        // reply finds null here and is dropped.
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

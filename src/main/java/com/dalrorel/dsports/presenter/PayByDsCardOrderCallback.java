/*
 * Passes an order reply for the pay presenter to its view through showData, or the failure code
 * and message to loadDataFailureWithCode. Both are skipped when the presenter's view field is
 * null.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;

import retrofit2.Response;

class PayByDsCardOrderCallback extends BaseCallback<ObjModeBean<OrderBean>> {
    final PayPresenter owner;

    PayByDsCardOrderCallback(PayPresenter payPresenter) {
        this.owner = payPresenter;
    }

    @Override
    public void onSuccess(final Response<ObjModeBean<OrderBean>> response) {
        if (this.owner.view != null) {
            this.owner.view.showData(response.body());
        }
    }

    @Override
    public void onFailure(int i,final String str) {
        if (this.owner.view != null) {
            this.owner.view.loadDataFailureWithCode(i, str);
        }
    }
}

/*
 * Shows the order created by PreChargePresenter.loadOrder through the fragment's showData, or
 * forwards the failure code and message. Both paths are skipped once detachView has set the
 * fragment to null, so a late response is dropped.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;

class PreChargeCreateOrderCallback extends BaseCallback<ObjModeBean<OrderBean>> {
    final PreChargePresenter presenter;

    PreChargeCreateOrderCallback(PreChargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<OrderBean>> response) {
        if (presenter.fragment != null) {
            presenter.fragment.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (presenter.fragment != null) {
            presenter.fragment.loadDataFailureWithCode(code, message);
        }
    }
}

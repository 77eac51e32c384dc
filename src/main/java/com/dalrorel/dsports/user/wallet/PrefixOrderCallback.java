/*
 * Passes the pre-order list reply from GrantManagerPresenter.requestPrefixOrders to the fragment's
 * showData, or the error code and message on failure.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.PrefixOrderBean;

import java.util.List;

import retrofit2.Response;

/**
 * 代订单管理列表请求回调
 *
 */
class PrefixOrderCallback extends BaseCallback<ObjModeBean<List<PrefixOrderBean>>> {
    final GrantManagerPresenter presenter;

    PrefixOrderCallback(GrantManagerPresenter p){presenter = p;}

    @Override
    public void onSuccess(Response<ObjModeBean<List<PrefixOrderBean>>> response) {
        // Ignored after detachView has set the view to null.
        if(presenter.view != null) presenter.view.showData(response.body());
    }

    @Override
    public void onFailure(int code, String errorMsg) {
        if(presenter.view != null) presenter.view.loadDataFailureWithCode(code,errorMsg);
    }
}

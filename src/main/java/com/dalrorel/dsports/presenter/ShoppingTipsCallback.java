/*
 * Returns a shopping tips reply from a GoodsPresenter request to the fragment under the caller's
 * requestCode, or passes the error code and message on failure.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.shopcart.ShoppingTips;

import retrofit2.Response;

class ShoppingTipsCallback extends BaseCallback<ObjModeBean<ShoppingTips>> {
    final GoodsPresenter presenter;
    /**
     * Set once per request and echoed only on success, so the fragment can route this body among
     * its other loadDataOKWithCode replies.
     */
    final int requestCode;

    ShoppingTipsCallback(GoodsPresenter presenter, int requestCode) {
        this.presenter = presenter;
        this.requestCode = requestCode;
    }
    @Override
    public void onSuccess(Response<ObjModeBean<ShoppingTips>> response) {
        if (presenter.fragment != null) {
            presenter.fragment.loadDataOKWithCode(requestCode, response.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if (presenter.fragment != null) {
            presenter.fragment.loadDataFailureWithCode(errorCode, errorMsg);
        }
    }
}

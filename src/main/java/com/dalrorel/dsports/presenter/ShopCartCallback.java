/*
 * Returns a shopping cart reply from a GoodsPresenter request to the fragment under the
 * requestCode the caller chose, or passes the failure code and message.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.shopcart.ShopCartBean;

import retrofit2.Response;

class ShopCartCallback extends BaseCallback<ObjModeBean<ShopCartBean>> {
    final GoodsPresenter presenter;
    final int requestCode;

    ShopCartCallback(GoodsPresenter presenter, int requestCode) {
        this.presenter = presenter;
        this.requestCode = requestCode;
    }
    @Override
    public void onSuccess(Response<ObjModeBean<ShopCartBean>> response) {
        // Only a null check on the presenter's fragment guards delivery; there is no finishing
        // test.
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

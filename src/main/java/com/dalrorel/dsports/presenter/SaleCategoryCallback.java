/*
 * Passes the sale category goods list from a GoodsPresenter request to the fragment under the
 * requestCode given at construction, or passes the failure to loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SaleCategoryGoods;

import java.util.List;

import retrofit2.Response;

class SaleCategoryCallback extends BaseCallback<ObjModeBean<List<SaleCategoryGoods>>> {
    final GoodsPresenter presenter;
    final int requestCode;

    SaleCategoryCallback(GoodsPresenter presenter, int requestCode) {
        this.presenter = presenter;
        this.requestCode = requestCode;
    }
    @Override
    public void onSuccess(Response<ObjModeBean<List<SaleCategoryGoods>>> response) {
        // Unlike ServiceGoodsListCallback, this sends the list through loadDataOKWithCode, so the
        // fragment uses requestCode to decide how to handle it.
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

/*
 * Delivers a sale goods list from a GoodsPresenter request straight to the fragment's showData, or
 * passes the error code and message on failure.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SaleGoodsBean;

import java.util.List;

import retrofit2.Response;

class ServiceGoodsListCallback extends BaseCallback<ObjModeBean<List<SaleGoodsBean>>> {
    final GoodsPresenter presenter;

    ServiceGoodsListCallback(GoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<SaleGoodsBean>>> response) {
        // No requestCode is kept, so the fragment gets this list through showData rather than
        // loadDataOKWithCode.
        if (presenter.fragment != null) {
            presenter.fragment.showData(response.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if (presenter.fragment != null) {
            presenter.fragment.loadDataFailureWithCode(errorCode, errorMsg);
        }
    }
}

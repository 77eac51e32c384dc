/*
 * Delivers the goods list from SaleGoodsPresenter.loadSaleGoods to the activity's showData, and
 * sends failures with their code and message to loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SaleGoodsBean;

import java.util.List;

class SaleGoodsCallback extends BaseCallback<ObjModeBean<List<SaleGoodsBean>>> {
    final SaleGoodsPresenter presenter;

    SaleGoodsCallback(SaleGoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<List<SaleGoodsBean>>> result) {
        // detachView clears the activity, so responses arriving after it are dropped instead of
        // shown.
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

/*
 * Handles the response of SaleGoodsPresenter.loadSiteGoods. Success reaches the activity as
 * loadDataOKWithCode with code 0, keeping it apart from the plain goods list delivered through
 * showData; failure goes to loadDataFailureWithCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.SaleSiteGoodsResult;

class SaleSiteGoodsCallback extends BaseCallback<ObjModeBean<SaleSiteGoodsResult>> {
    final SaleGoodsPresenter presenter;

    SaleSiteGoodsCallback(SaleGoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(retrofit2.Response<ObjModeBean<SaleSiteGoodsResult>> result) {
        // Does nothing once detachView has cleared the activity.
        if (this.presenter.activity != null) {
            this.presenter.activity.loadDataOKWithCode(0, result.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if (this.presenter.activity != null) {
            this.presenter.activity.loadDataFailureWithCode(errorCode, errorMsg);
        }
    }
}

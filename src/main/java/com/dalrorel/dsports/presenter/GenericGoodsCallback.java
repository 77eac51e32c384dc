/*
 * Hands a GoodsPresenter reply with a raw ObjModeBean body to the presenter's fragment under the
 * caller's requestCode.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class GenericGoodsCallback extends BaseCallback<ObjModeBean> {
    final GoodsPresenter presenter;
    /**
     * Given per request, so one fragment can tell apart several replies that use this callback
     * type.
     */
    final int requestCode;

    GenericGoodsCallback(GoodsPresenter presenter, int requestCode) {
        this.presenter = presenter;
        this.requestCode = requestCode;
    }
    @Override
    public void onSuccess(Response<ObjModeBean> response) {
        if (presenter.fragment != null) {
            presenter.fragment.loadDataOKWithCode(requestCode, response.body());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        // A failure reports errorCode rather than requestCode.
        if (presenter.fragment != null) {
            presenter.fragment.loadDataFailureWithCode(errorCode, errorMsg);
        }
    }
}

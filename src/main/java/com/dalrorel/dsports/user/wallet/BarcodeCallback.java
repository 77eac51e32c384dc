/*
 * Delivers one barcode result to the presenter's fragment together with the index given to
 * AllCardPresenter.loadBarcode. This lets several barcode requests in flight each be matched to
 * their card. Failures go to loadDataFailureWithCode without the index.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.BarcodeBean;
import com.dalrorel.dsports.bean.ObjModeBean;

import retrofit2.Response;

class BarcodeCallback extends BaseCallback<ObjModeBean<BarcodeBean>> {

    /**
     * The position passed to loadBarcode, echoed back unchanged in onBarcodeLoaded.
     */
    final int index;
    final AllCardPresenter presenter;

    BarcodeCallback(AllCardPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<BarcodeBean>> response) {
        if (presenter.fragment != null) {
            presenter.fragment.onBarcodeLoaded(index, response.body());
        }
    }

    @Override
    public void onFailure(int code, String error) {
        if (presenter.fragment != null) {
            presenter.fragment.loadDataFailureWithCode(code, error);
        }
    }
}

/*
 * Passes the card list from CardListPresenterAlt.loadCardListAlt to the presenter's activity, or
 * passes on the failure code and message. Both paths skip delivery when the activity is null after
 * detachView or is finishing, so no update reaches a screen that is going away.
 */
package com.dalrorel.dsports.user.wallet;

import com.dalrorel.dsports.api.BaseCallback;
import com.dalrorel.dsports.bean.CardSale;
import com.dalrorel.dsports.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

class CardListCallback extends BaseCallback<ObjModeBean<List<CardSale>>> {

    final CardListPresenterAlt presenter;

    CardListCallback(CardListPresenterAlt presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<ObjModeBean<List<CardSale>>> response) {
        if (presenter.activity != null
                && !presenter.activity.isFinishing()) {
            presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFailure(int code, String error) {
        if (presenter.activity != null
                && !presenter.activity.isFinishing()) {
            presenter.activity.loadDataFailureWithCode(code, error);
        }
    }
}

/*
 * Loads the user's card list for a MyCardListActivity through ApiService.listMyCards and returns
 * the result through CardSaleListCallback, which reads the package-visible activity field. The
 * call is stored so that cancelRequest can stop it. detachView clears the activity before it
 * cancels, so a callback that still runs sees null and leaves the screen alone.
 */
package com.dalrorel.dsports.user.wallet;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.CardSale;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.presenter.BasePresenter;
import com.dalrorel.dsports.user.MyCardListActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class CardListPresenter implements BasePresenter<ObjDataView> {
    MyCardListActivity activity;
    private Call<ObjModeBean<List<CardSale>>> cardListCall;

    public CardListPresenter(ObjDataView objDataView) {
        attachView(objDataView);
    }

    public void cancelRequest() {
        if (cardListCall != null) {
            cardListCall.cancel();
            // The field is cleared after cancelling, so a second cancelRequest or detachView does
            // nothing.
            cardListCall = null;
        }
    }

    @Override
    public void attachView(ObjDataView objDataView) {
        // The cast throws ClassCastException for any view other than MyCardListActivity. The
        // constructor calls this method.
        this.activity = (MyCardListActivity) objDataView;
    }

    @Override
    public void detachView() {
        this.activity = null;
        cancelRequest();
    }

    public void loadCardList(Context context, Map<String, String> params) {
        Request<Map<String, String>> listRequest = new Request<>(context, "YOUR_APP_KEY", params);
        cardListCall = ApiClient.create(ApiService.class).listMyCards(listRequest);
        cardListCall.enqueue(new CardSaleListCallback(this));
    }
}

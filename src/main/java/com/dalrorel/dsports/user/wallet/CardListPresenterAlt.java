/*
 * Follows the same flow as CardListPresenter against the same listMyCards endpoint and the same
 * MyCardListActivity, but returns the result through CardListCallback. cancelRequest stops the
 * stored call and clears it. detachView nulls the activity and then cancels, so a response that
 * still arrives is dropped by the callback's null check.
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

public class CardListPresenterAlt implements BasePresenter<ObjDataView> {

    MyCardListActivity activity;
    private Call<ObjModeBean<List<CardSale>>> cardListCall;

    public CardListPresenterAlt(ObjDataView objDataView) {
        attachView(objDataView);
    }

    public void cancelRequest() {
        if(cardListCall != null) {
            cardListCall.cancel();
            // The field is cleared after cancelling, so repeated cancelRequest or detachView calls
            // are harmless.
            cardListCall = null;
        }
    }

    @Override
    public void attachView(ObjDataView objDataView) {
        // The cast throws ClassCastException unless the view is a MyCardListActivity.
        this.activity = (MyCardListActivity)objDataView;
    }

    @Override
    public void detachView() {
        this.activity = null;
        cancelRequest();
    }

    public void loadCardListAlt(Context context, Map<String, String> params) {
        Request<Map<String, String>> listRequest = new Request<>(context, "YOUR_APP_KEY", params);
        // Replaces any earlier stored call, so cancelRequest affects only the most recent request.
        cardListCall = ApiClient.create(ApiService.class).listMyCards(listRequest);
        cardListCall.enqueue(new CardListCallback(this));
    }
}

/*
 * Loads card usage records for a MyCardRecordListActivity through ApiService.listCardRecords,
 * passing the caller's parameter map through unchanged. The result returns through
 * CardRecordListCallback, which reads the package-visible activity field. detachView clears that
 * field and then cancels the stored call, so a late response is dropped.
 */
package com.dalrorel.dsports.user.wallet;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.CardRecordBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.presenter.BasePresenter;
import com.dalrorel.dsports.user.MyCardRecordListActivity;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class CardRecordPresenter implements BasePresenter<ObjDataView> {

    MyCardRecordListActivity activity;
    private Call<ObjModeBean<List<CardRecordBean>>> cardRecordCall;

    public CardRecordPresenter(ObjDataView objDataView) {
        attachView(objDataView);
    }

    public void cancelRequest() {
        if(cardRecordCall != null) {
            cardRecordCall.cancel();
            // Clearing the reference makes repeated cancels do nothing.
            cardRecordCall = null;
        }
    }

    @Override
    public void attachView(ObjDataView objDataView) {
        // The cast throws ClassCastException for any view that is not a MyCardRecordListActivity.
        this.activity = (MyCardRecordListActivity)objDataView;
    }

    @Override
    public void detachView() {
        this.activity = null;
        cancelRequest();
    }

    public void loadCardRecords(Context context, Map<String, String> params) {
        Request<Map<String, String>> listRequest = new Request<>(context, "YOUR_APP_KEY", params);
        // Only the latest call is stored, so cancelRequest stops only the most recent request.
        cardRecordCall = ApiClient.create(ApiService.class).listCardRecords(listRequest);
        cardRecordCall.enqueue(new CardRecordListCallback(this));
    }
}

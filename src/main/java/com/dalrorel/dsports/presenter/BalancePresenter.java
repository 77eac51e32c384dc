/*
 * Runs three independent wallet requests for PayByDsCard and keeps each in its own Call field, so
 * detachView can cancel them. Each reply goes through a callback holding this presenter. The
 * constructor's view must be a PayByDsCard. Starting a request again overwrites its slot, leaving
 * the earlier call running but no longer cancellable here.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.PayByDsCard;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.BalanceBean;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.StoreInfo;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * The wallet half of PayPresenter: balances (code 1), the wallet payment (code 2) and the
 * merchant's details (code 3).
 */
public class BalancePresenter implements BasePresenter<ObjDataView> {

    PayByDsCard activity;
    private Call<ObjModeBean<List<BalanceBean>>> balanceCall;
    private Call<ObjModeBean<String>> payCall;
    private Call<ObjModeBean<StoreInfo>> storeCall;

    public BalancePresenter(ObjDataView view) {
        attachView(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        // The cast throws ClassCastException for any other ObjDataView, so a wrong view fails in
        // the constructor.
        activity = (PayByDsCard) view;
    }

    @Override
    public void detachView() {
        // Released before the cancels, so this presenter stops referencing the screen even if a
        // cancel throws.
        activity = null;
        if (balanceCall != null) {
            balanceCall.cancel();
            balanceCall = null;
        }
        if (payCall != null) {
            payCall.cancel();
            payCall = null;
        }
        if (storeCall != null) {
            storeCall.cancel();
            storeCall = null;
        }
    }

    public void loadBalance(Map<String, String> param) {
        balanceCall = ApiClient.create(ApiService.class).listPayBalances(new Request<>(activity, "EF99DEB6B708EEEC8580812823F54B1F", param));
        balanceCall.enqueue(new BalanceListCallback(this));
    }

    /**
     * Pays the order from the balance; param carries the md5 of the pay password.
     */
    public void payByBalance(Map<String, String> param) {
        // Stored so detachView can cancel a payment still in flight; cancelling only stops waiting
        // for the reply, and the request may already have reached the server.
        payCall = ApiClient.create(ApiService.class).changeSiteBalance(new Request<>(activity, "EF99DEB6B708EEEC8580812823F54B1F", param));
        payCall.enqueue(new StringDataCallback(this));
    }

    public void loadStoreInfo(Map<String, String> param) {
        storeCall = ApiClient.create(ApiService.class).loadMerchantDetails(new Request<>(activity, "EF99DEB6B708EEEC8580812823F54B1F", param));
        storeCall.enqueue(new StoreInfoCallback(this));
    }
}

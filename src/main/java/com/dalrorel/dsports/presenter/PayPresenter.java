/*
 * Starts the PayByDsCard screen's order, sign and sync calls, and hands balance, store and
 * balance-payment loads to a BalancePresenter built on the same view. Each of the three calls is
 * kept in its own field so detachView can cancel it. The order callback reads the view field when
 * the reply arrives, so clearing that field in detachView drops late order results.
 */
package com.dalrorel.dsports.presenter;

import android.app.Activity;

import com.dalrorel.dsports.PayByDsCard;
import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.OrderBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SignBean;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

import retrofit2.Call;

/**
 * Presenter for PayByDsCard: the order (showData), its pay sign (code 0) and the payment report;
 * balances, the wallet payment and the merchant go through BalancePresenter.
 */
public class PayPresenter implements BasePresenter<ObjDataView> {

    /**
     * Package-private so PayByDsCardOrderCallback can read it; it is null after detachView.
     */
    PayByDsCard view;
    private BalancePresenter balance;
    private Call<ObjModeBean<OrderBean>> orderCall;
    private Call<ObjModeBean<SignBean>> signCall;
    private Call<ObjModeBean<String>> syncCall;

    public PayPresenter(ObjDataView view) {
        attachView(view);
        // BalancePresenter receives the original view, not the cast field, and is detached
        // together with this presenter.
        balance = new BalancePresenter(view);
    }

    @Override
    public void attachView(ObjDataView view) {
        this.view = (PayByDsCard) view;
    }

    @Override
    public void detachView() {
        // The view is cleared first, then the balance presenter is detached, then each stored call
        // is cancelled and nulled. A null field means the call was never started or has already
        // been cancelled.
        view = null;
        balance.detachView();
        if (orderCall != null) {
            orderCall.cancel();
            orderCall = null;
        }
        if (signCall != null) {
            signCall.cancel();
            signCall = null;
        }
        if (syncCall != null) {
            syncCall.cancel();
            syncCall = null;
        }
    }

    public void loadBalance(Map<String, String> param) {
        balance.loadBalance(param);
    }

    public void loadStoreInfo(Map<String, String> param) {
        balance.loadStoreInfo(param);
    }

    /**
     * Forwards to BalancePresenter.payByBalance.
     */
    public void loadVersion(Map<String, String> param) {
        balance.payByBalance(param);
    }

    public void loadOrder(Map<String, String> param) {
        // Builds the request from the view field, whereas the two calls below take their Activity
        // from the caller, so this one passes null once detached.
        orderCall = ApiClient.create(ApiService.class).createAppointmentOrder(new Request<>(view, "EF99DEB6B708EEEC8580812823F54B1F", param));
        orderCall.enqueue(new PayByDsCardOrderCallback(this));
    }

    public void loadSignInfo(Activity context, Map<String, String> param) {
        signCall = ApiClient.create(ApiService.class).loadOrderSign(new Request<>(context, "EF99DEB6B708EEEC8580812823F54B1F", param));
        signCall.enqueue(new SignCallback(this));
    }

    /**
     * Reports a finished third-party payment; the answer is not shown.
     */
    public void loadPayResult(Activity context, Map<String, String> param) {
        // Each call replaces syncCall, so detachView cancels only the most recent sync request.
        syncCall = ApiClient.create(ApiService.class).syncOrderCallback(new Request<>(context, "EF99DEB6B708EEEC8580812823F54B1F", param));
        syncCall.enqueue(new NoopCallback(this));
    }
}

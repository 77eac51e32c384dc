/*
 * Sits between the payment activity and PayRequester. Each start method forwards the caller's
 * parameter map, with the activity and sometimes a request code, to one requester load method, and
 * the requester reports back through the show methods. Every show method forwards to the activity
 * only while it is attached and not finishing. detachView nulls the activity and cancels the
 * requester's requests, so later results are dropped.
 */
package com.dalrorel.dsports.presenter;

import com.dalrorel.dsports.PayActivity;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.request.PayRequester;
import com.dalrorel.dsports.view.ObjDataView;

import java.util.Map;

public class PayActivityPresenter implements BasePresenter<ObjDataView> {
    private PayActivity payActivity;
    private PayRequester payModel;

    public PayActivityPresenter(ObjDataView activity) {
        attachView(activity);
        payModel = new PayRequester(this);
    }

    /**
     * The WithType variants also hand the request code to the requester alongside the map; the
     * plain variants pass no code.
     */
    public void startWalletPayWithType(Map<String, String> request, int requestCode) {
        payModel.loadBalance(payActivity, request, requestCode);
    }

    public void startWalletPay(Map<String, String> request) {

        payModel.loadSign(payActivity, request);
    }

    public void startBalancePay(Map<String, String> request) {

        payModel.loadCoupons(payActivity, request);
    }

    public void startBalancePayWithType(Map<String, String> request, int requestCode) {
        payModel.loadRawData(payActivity, request, requestCode);
    }

    public void startPay(Map<String, String> request) {

        payModel.loadStringInfo(payActivity, request);
    }

    public void startPayWithType(Map<String, String> request, int requestCode) {
        payModel.loadWithVersion(payActivity, request, requestCode);
    }

    @Override
    public void attachView(ObjDataView activity) {
        payActivity = (PayActivity) activity;
    }

    @Override
    public void detachView() {
        payActivity = null;
        payModel.cancelRequests();
    }

    public void showData(ObjModeBean alipaySign) {
        if (payActivity != null && !payActivity.isFinishing()) {
            payActivity.showData(alipaySign);
        }
    }


    public void showFailure(int code, String msg) {
        if (payActivity != null && !payActivity.isFinishing()) {
            payActivity.loadDataFailureWithCode(code, msg);
        }
    }

    /**
     * showPayOk and showPayResult behave the same: both hand the bean to loadDataOKWithCode with
     * the caller's request code. This lets the activity tell apart results of requests started
     * with different codes.
     */
    public void showPayOk(ObjModeBean bean, int requestCode) {
        if (payActivity != null && !payActivity.isFinishing()) {
            payActivity.loadDataOKWithCode(requestCode, bean);
        }
    }

    /**
     * Coupon results go to their own activity methods rather than showData or
     * loadDataFailureWithCode, so coupon outcomes are handled apart from the general ones.
     */
    public void showCouponData(ObjModeBean bean) {
        if (payActivity != null && !payActivity.isFinishing()) {
            payActivity.loadCouponSuccess(bean);
        }
    }

    public void showCouponFailure(int code, String msg) {
        if (payActivity != null && !payActivity.isFinishing()) {
            payActivity.loadCouponDataFailure(code, msg);
        }
    }

    public void showPayResult(ObjModeBean bean, int requestCode) {
        if (payActivity != null && !payActivity.isFinishing()) {
            payActivity.loadDataOKWithCode(requestCode, bean);
        }
    }

    /**
     * Takes the message before the code, unlike the other failure methods, and passes them to
     * updateOrderFail in code-then-message order.
     */
    public void showUpdateFailure(String msg, int code) {
        if (payActivity != null && !payActivity.isFinishing()) {
            payActivity.updateOrderFail(code, msg);
        }
    }
}

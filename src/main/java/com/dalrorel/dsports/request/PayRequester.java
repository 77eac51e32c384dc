/*
 * Issues the payment screen's network requests for a PayActivityPresenter. Each load method wraps
 * the context and parameters in a Request, enqueues one ApiService call, stores it in its own
 * field and attaches a callback that reaches the presenter through listener. Methods that take an
 * index pass it to their callback so results can be matched to the caller. Calling a load method
 * again overwrites its field, so an earlier call of that kind can no longer be cancelled here.
 */
package com.dalrorel.dsports.request;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.BalanceBeanPay;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.PayCoupon;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SignBean;
import com.dalrorel.dsports.presenter.PayActivityPresenter;

import java.util.List;
import java.util.Map;
import retrofit2.Call;

public class PayRequester {
	PayActivityPresenter listener;

	private Call<ObjModeBean<SignBean>> signCall;
	private Call<ObjModeBean<String>> stringCall;
	private Call<ObjModeBean<BalanceBeanPay>> balanceCall;
	private Call<ObjModeBean<String>> versionCall;
	/**
	 * Untyped ObjModeBean, matching IndexedRawCallback, which forwards the body without a payload
	 * type.
	 */
	Call<ObjModeBean> rawCall;
	private Call<ObjModeBean<List<PayCoupon>>> couponCall;

	public PayRequester(PayActivityPresenter listener) {
		this.listener = listener;
	}

	/**
	 * The index goes only to BalanceCallback, which returns it to showPayOk together with the
	 * body.
	 */
	public void loadBalance(Context context, Map<String, String> params,
			int index) {
		Request<Map> request = new Request<Map>(context,
				"EF99DEB6B708EEEC8580812823F54B1F", params);
		balanceCall = ApiClient.create(ApiService.class).loadBalancePay(
				request);
		balanceCall.enqueue(new BalanceCallback(this, index));
	}

	public void loadSign(Context context, Map<String, String> params) {
		Request<Map> request = new Request<Map>(context,
				"EF99DEB6B708EEEC8580812823F54B1F", params);
		signCall = ApiClient.create(ApiService.class).loadOrderSign(request);
		signCall.enqueue(new SignCallback(this));
	}

	public void loadStringInfo(Context context, Map<String, String> params) {
		Request<Map> request = new Request<Map>(context,
				"EF99DEB6B708EEEC8580812823F54B1F", params);
		stringCall = ApiClient.create(ApiService.class).syncOrderCallback(
				request);
		// EmptyStringCallback ignores both outcomes, so this method reports nothing back to the
		// presenter.
		stringCall.enqueue(new EmptyStringCallback(this));
	}

	public void loadCoupons(Context context, Map<String, String> params) {
		Request<Map> request = new Request<Map>(context,
				"EF99DEB6B708EEEC8580812823F54B1F", params);
		couponCall = ApiClient.create(ApiService.class).listPayCoupons(
				request);
		couponCall.enqueue(new CouponListCallback(this));
	}

	public void loadRawData(Context context, Map<String, String> params,
			int index) {
		Request<Map> request = new Request<Map>(context,
				"EF99DEB6B708EEEC8580812823F54B1F", params);
		rawCall = ApiClient.create(ApiService.class).updatePayCoupon(request);
		rawCall.enqueue(new IndexedRawCallback(this, index));
	}

	/**
	 * Puts "version" = "8.0" into the caller's own map before building the request. The map passed
	 * in is therefore changed, and a reused map keeps that entry in later requests.
	 */
	public void loadWithVersion(Context context, Map<String, String> params,
			int index) {
		params.put("version", "8.0");
		Request<Map> request = new Request<Map>(context,
				"EF99DEB6B708EEEC8580812823F54B1F", params);
		versionCall = ApiClient.create(ApiService.class).changeSiteBalance(
				request);
		versionCall.enqueue(new IndexedStringErrorCallback(this, index));
	}

	/**
	 * Each non-null field here is cancelled and then cleared, so a second call does nothing for
	 * those fields.
	 */
	public void cancelRequests() {
		if (signCall != null) {
			signCall.cancel();
			signCall = null;
		}
		if (balanceCall != null) {
			balanceCall.cancel();
			balanceCall = null;
		}
		if (versionCall != null) {
			versionCall.cancel();
			versionCall = null;
		}
		if (rawCall != null) {
			rawCall.cancel();
			rawCall = null;
		}
		if (couponCall != null) {
			couponCall.cancel();
			couponCall = null;
		}
	}

}

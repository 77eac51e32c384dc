/*
 * Runs the registration screen's four requests for a RegisterPresenter: message code, service
 * terms, member registration and registration check. Each method builds a Request from the context
 * and parameters, enqueues one ApiService call into its own field and attaches a callback that
 * carries the caller's index and reaches the presenter through listener. cancelRequests cancels
 * and clears all four fields. Calling a method again overwrites its field, leaving the earlier
 * call out of reach.
 */
package com.dalrorel.dsports.request;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.RegisBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.ServiceBean;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.RegisterPresenter;

import java.util.Map;
import retrofit2.Call;

public class UserInfoRequester {
	RegisterPresenter listener;

	private Call<ObjModeBean<SignInfo>> signCall;
	private Call<ObjModeBean<String>> stringCall;
	private Call<ObjModeBean<ServiceBean>> serviceCall;
	private Call<ObjModeBean<RegisBean>> regisCall;

	public UserInfoRequester(RegisterPresenter listener) {
		this.listener = listener;
	}

	/**
	 * Uses the same requestMsgCode endpoint as FindPasswordRequester, but reports to the
	 * RegisterPresenter through IndexedStringCallbackB.
	 */
	public void loadStringIndexed(Context context, Map<String, String> params,
			int index) {
		Request<Map> request = new Request<Map>(context,
				"EF99DEB6B708EEEC8580812823F54B1F", params);
		stringCall = ApiClient.create(ApiService.class).requestMsgCode(
				request);
		stringCall.enqueue(new IndexedStringCallbackB(this, index));
	}

	public void loadServiceIndexed(Context context, Map<String, String> params,
			int index) {
		Request<Map> request = new Request<Map>(context,
				"EF99DEB6B708EEEC8580812823F54B1F", params);
		serviceCall = ApiClient.create(ApiService.class).loadServiceTerms(
				request);
		serviceCall.enqueue(new IndexedServiceCallback(this, index));
	}

	/**
	 * IndexedSignInfoCallback uses the index only on failure; a successful registration reaches
	 * showResult without it.
	 */
	public void loadSignIndexed(Context context, Map<String, String> params,
			int index) {
		Request<Map> request = new Request<Map>(context,
				"EF99DEB6B708EEEC8580812823F54B1F", params);
		signCall = ApiClient.create(ApiService.class).registerMember(
				request);
		signCall.enqueue(new IndexedSignInfoCallback(this, index));
	}

	public void loadRegisIndexed(Context context, Map<String, String> params,
			int index) {
		Request<Map> request = new Request<Map>(context,
				"EF99DEB6B708EEEC8580812823F54B1F", params);
		regisCall = ApiClient.create(ApiService.class).checkRegistration(
				request);
		regisCall.enqueue(new IndexedRegisCallback(this, index));
	}

	/**
	 * Fields are set to null after cancelling, so this can be called repeatedly or before any
	 * request.
	 */
	public void cancelRequests() {
		if (signCall != null) {
			signCall.cancel();
			signCall = null;
		}
		if (stringCall != null) {
			stringCall.cancel();
			stringCall = null;
		}
		if (serviceCall != null) {
			serviceCall.cancel();
			serviceCall = null;
		}
		if (regisCall != null) {
			regisCall.cancel();
			regisCall = null;
		}
	}

}

/*
 * Sends the member-information update for a PersonalDataPresenter. loadSignInfo builds a Request
 * from the context and parameters, enqueues updateMemberInfo with a SignInfoCheckCallback that
 * answers through listener, and keeps the call for cancelRequest.
 */
package com.dalrorel.dsports.request;

import android.content.Context;

import com.dalrorel.dsports.api.ApiClient;
import com.dalrorel.dsports.api.ApiService;
import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.bean.Request;
import com.dalrorel.dsports.bean.SignInfo;
import com.dalrorel.dsports.presenter.PersonalDataPresenter;

import java.util.Map;
import retrofit2.Call;

public class SignInfoRequester {
	PersonalDataPresenter listener;
	private Call<ObjModeBean<SignInfo>> call;

	public SignInfoRequester(PersonalDataPresenter listener) {
		this.listener = listener;
	}

	/**
	 * Starting another update overwrites the stored call, leaving the earlier one out of
	 * cancelRequest's reach.
	 */
	public void loadSignInfo(Context context, Map<String, String> params) {
		Request<Map> request = new Request<Map>(context,
				"EF99DEB6B708EEEC8580812823F54B1F", params);
		call = ApiClient.create(ApiService.class).updateMemberInfo(
				request);
		call.enqueue(new SignInfoCheckCallback(this));
	}

	/**
	 * The reference is cleared after cancelling, so repeated calls, or one made before any
	 * request, do nothing.
	 */
	public void cancelRequest() {
		if (call != null) {
			call.cancel();
			call = null;
		}
	}
}
